/*
 * Shows a feed of posts kept in a local database table and lets the user like, comment on and
 * report each one. onCreateView registers a refresh receiver on the top-level activity and calls
 * loadData, which reads posts, comments and the login user; an empty post table sends it to
 * fetchCircles, which turns a network response into saved posts, while a filled table goes
 * straight to setupRecyclerView. setupRecyclerView and the refresh receiver both reverse dynamics
 * and copy it into displayed, which the inner adapter binds. The two lists must hold the same
 * objects in the same order, because the like handler writes through dynamics by adapter position.
 */
package com.fast.datingfriends.df_fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dasc.base_self_innovate.base_network.NetWordResult;
import com.dasc.base_self_innovate.model.SelectModel;
import com.dasc.base_self_innovate.model.vo.UserVo;
import com.dating.app.editor.EditorCallback;
import com.dating.app.editor.EditorConfig;
import com.dating.common.util.RoundedCorners;
import com.fast.datingfriends.entity.DF_Comment;
import com.fast.datingfriends.entity.DF_Dynamic;
import com.friends.app.data.DynamicStore;
import com.fast.datingfriends.databinding.DfFragmentDynamicBinding;
import com.fast.datingfriends.df_activity.DF_ReleaseActivity;
import com.fast.datingfriends.df_entity.DF_BaseEntity;
import com.fast.datingfriends.df_entity.DF_TotalCircleEntity;
import com.fast.datingfriends.df_floating_input_box.FloatEditorActivity;
import com.fast.datingfriends.df_network.DF_BaseNetWork;
import com.fast.datingfriends.df_network.DF_NetWorkApi;
import com.fast.datingfriends.df_utils.SpacesItemDecoration;
import com.gugug.gugu.R;

import app.base.core.util.AppCache;
import app.dating.core.base.BaseClickHandler;
import app.dating.core.base.DbManager;
import com.report.lib.dialog.ReportDialog;
import com.report.lib.mvp.report.ReportPresenter;
import com.report.lib.mvp.report.ReportView;
import com.tencent.imsdk.TIMMessage;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * 动态界面
 */
public class DF_DynamicFragment extends Fragment implements ReportView {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before loadData runs below, since loadData sets its handler and
        // setupRecyclerView reads its list view.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.df_fragment_dynamic,container, false);
        this.releaseHandler = new ReleaseClickHandler();

        this.activity = getActivity();
        // Climbs from the host activity to the top-most parent and keeps it in the activity field;
        // onDestroyView unregisters from that same field, so the field must not change in between.
        while (activity.getParent() != null){
            activity = activity.getParent();
        }

        // Only broadcasts with the refresh_dynamic action reach refreshReceiver, and each one
        // makes it reread the post table.
        IntentFilter intentFilter = new IntentFilter("refresh_dynamic");
        activity.registerReceiver(refreshReceiver,intentFilter);


        // Runs after binding and activity are set, as loadData and its fetch use both; when a
        // network fetch starts, the list is still empty on return until the response arrives.
        loadData();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so each created view registers the receiver
        // once and each destroyed view removes it once.
        activity.unregisterReceiver(refreshReceiver);
    }

    /**
     * 加载数据
     */
    public final void loadData() {
        // Each call reads every stored comment and post afresh. presenter must exist before any
        // report is sent, and userVo must be set before fetchCircles checks it, which this order
        // ensures. An empty post table goes to the network; otherwise the list is built straight
        // from the table.
        this.presenter = new ReportPresenter(this);
        this.comments = DbManager.getInstance().getDaoSession().getDF_CommentDao().queryBuilder().list();
        this.binding.setHandler(releaseHandler);
        this.userVo = AppCache.getLoginInfo().getUserVo();
        this.dynamics = DbManager.getInstance().getDaoSession().getDF_DynamicDao().queryBuilder().list();
        if (dynamics.size() == 0){
            fetchCircles();
        }else{
            setupRecyclerView();
        }
    }

    /**
     * 获取朋友圈数据
     */
    public final void fetchCircles() {
        // With no login user nothing is requested and only a toast is shown. The request runs on
        // an IO thread and its result is delivered on the main thread, so onNext may touch views.
        if (userVo != null){
            DF_NetWorkApi networkApi = DF_BaseNetWork.getInstance().createService(DF_NetWorkApi.class);
            Observable<DF_BaseEntity<DF_TotalCircleEntity>> observable = networkApi.getCircleData(2,30,1);
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<DF_BaseEntity<DF_TotalCircleEntity>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(DF_BaseEntity<DF_TotalCircleEntity> entity) {
                            // A null response is ignored; the list is then set up by the next refresh.
                            // getData() must not be null, or the loop throws.
                            if (entity != null){
                                List<DF_TotalCircleEntity> totalCircleEntityList = entity.getData();
                                // Each response entry becomes one post: user id, nick and face
                                // from its user part, content and time string from its circle
                                // part, and circle id and photo url from its first resource, so
                                // each entry needs at least one resource. New posts start unliked
                                // with comment id 0.
                                for (DF_TotalCircleEntity totalCircleEntity:totalCircleEntityList) {
                                    DF_Dynamic dynamic = new DF_Dynamic();
                                    dynamic.setUserId(totalCircleEntity.getUserVo().getUserId());
                                    dynamic.setNick(totalCircleEntity.getUserVo().getNick());
                                    dynamic.setCircleId(totalCircleEntity.getCircleResourceVos().get(0).getCircleId());
                                    dynamic.setCommentId(0);
                                    dynamic.setContent(totalCircleEntity.getCircleVo().getContent());
                                    dynamic.setHeadPhoto(totalCircleEntity.getUserVo().getFace());
                                    dynamic.setIsLike(false);
                                    dynamic.setPhoto(totalCircleEntity.getCircleResourceVos().get(0).getUrl());
                                    dynamic.setTime(totalCircleEntity.getCircleVo().getTimeStr());

                                    DynamicStore.getInstance().save(dynamic);


                                }
                                // dynamics is filled by rereading the table rather than from the
                                // objects built above, so it holds what the table returns.
                                dynamics = DbManager.getInstance().getDaoSession().getDF_DynamicDao().queryBuilder().list();

                                setupRecyclerView();


                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed request only shows a toast; no adapter is set, so the next
                            // refresh broadcast is what builds the list.
                            Toast.makeText(activity,"获取动态失败",Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }else{
            Toast.makeText(getContext(),"获取用户数据失败",Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    /**
     * 刷新
     */
    public BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Refills dynamics in place from the table. When an adapter already exists, dynamics
            // is reversed and copied into displayed just as setupRecyclerView does, so both lists
            // keep one order, and the existing adapter, which holds displayed, redraws every row.
            if (Objects.equals(intent.getAction(), "refresh_dynamic")) {
                dynamics.clear();
                dynamics.addAll(DbManager.getInstance().getDaoSession().getDF_DynamicDao().queryBuilder().list());
                // With no list set up yet (the first fetch brought nothing), it is set up now.
                if (adapter == null) {
                    setupRecyclerView();
                    return;
                }
                Collections.reverse(dynamics);
                displayed.clear();
                displayed.addAll(dynamics);
                adapter.notifyDataSetChanged();
            }
        }
    };


    @Override
    public void reportSuccess() {
        // Called by the presenter once a report goes through; the toast is shown on the top-level
        // activity.
        Toast.makeText(activity,"举报已提交,我们将尽快处理",Toast.LENGTH_SHORT).show();
    }


    /**
     * Set on the binding in loadData; only the release view opens DF_ReleaseActivity and any other
     * view id is ignored.
     */
    public  class ReleaseClickHandler extends BaseClickHandler {
        /**
         * 处理点击事件
         */
        public void handleClick(View view) {

            switch (view.getId()) {
                case R.id.release:
                    Intent intent = new Intent(getContext(),DF_ReleaseActivity.class);
                    startActivity(intent);
                    break;

                default:
                    break;
            }
        }
    };

    /**
     *  初始化RecyclerView
     */
    public final void setupRecyclerView() {
        // Reverses dynamics in place before copying, so dynamics and displayed hold the same
        // order. The like handler indexes dynamics by adapter position and relies on this match.
        // displayed is cleared first, as a view made again finds it filled.
        Collections.reverse(dynamics);
        // Example: a table read of [A, B, C] becomes [C, B, A] in both lists, so row 0 shows C and
        // dynamics.get(0) is also C. Each call makes a new adapter and a new layout manager.
        displayed.clear();
        displayed.addAll(dynamics);
        adapter = new DF_DynamicAdapter(displayed);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.dynamicList.setAdapter(adapter);
        binding.dynamicList.setLayoutManager(layoutManager);
        binding.dynamicList.addItemDecoration(new SpacesItemDecoration(0,30));

    }

    /**
     * 动态数据列表
     */
    public List<DF_Dynamic> dynamics;

    /**
     * 数据绑定
     */
    public DfFragmentDynamicBinding binding;

    /**
     * 点击事件
     */
    public ReleaseClickHandler releaseHandler;

    /**
     * 展示UI列表
     */
    public List<DF_Dynamic> displayed = new ArrayList<>();


    /**
     * 列表适配器
     */
    public DF_DynamicAdapter adapter;

    /**
     * 自定义评论条目
     */
    public LinearLayout commentLayout;

    /**
     * 自定义评论昵称
     */
    public TextView commentNick;

    /**
     * 自定义评论内容
     */
    public TextView commentContent;

    /**
     * 评论数据
     */
    public List<DF_Comment> comments;

    /**
     * 顶层Activity
     */
    public Activity activity;

    /**
     * 举报
     */
    public ReportPresenter presenter;

    /**
     * Login user read from the cache in loadData; fetchCircles checks it for null and a submitted
     * comment shows its nick.
     */
    public UserVo userVo;

    @Override
    public void updateMessage(TIMMessage timMessage) {

    }

    /**
     * Left empty, like the other ReportView callbacks below, so a failed report gives the user no
     * message.
     */
    @Override
    public void reportFailed(String result) {

    }

    @Override
    public void showVipDlg() {

    }

    @Override
    public void sendChatFailed(String msg) {

    }

    @Override
    public void sendChatSuccess(NetWordResult responeModel) {

    }

    /**
     * Binds displayed to post rows. setupRecyclerView passes displayed in as items, so
     * getItemCount and the bind code, which reads displayed directly, see the same list and size.
     */
    public class DF_DynamicAdapter extends RecyclerView.Adapter<DF_DynamicAdapter.ViewHolder>{

        /**
         * 数据列表
         */
        public List<Object> items;


        /**
         * Keeps the reference, so changes to displayed followed by notifyDataSetChanged reach the
         * rows.
         */
        public DF_DynamicAdapter(List items) {
            this.items = items;
        }


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Type 1 inflates the ad layout; any other type inflates the post row layout.
            int layoutId = viewType == 1 ? R.layout.item_express_ad : R.layout.df_recyclerview_dynamic_item;
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutId,null);
            return new ViewHolder(view);
        }

        /**
         * 0 普通条目
         * 1 广告
         */
        @Override
        public int getItemViewType(int position) {
            return 0;
        }



        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Binds avatar cropped to a circle, nick, time, photo with corners rounded by 20,
            // content and the like icon from displayed at this position.
            int itemType = getItemViewType(position);

            if (1 == itemType){
                // 广告数据

            }else{
                Glide.with(activity).load(displayed.get(position).getHeadPhoto()).circleCrop().into(holder.headPhoto);
                holder.nickView.setText(displayed.get(position).getNick());
                holder.timeView.setText(displayed.get(position).getTime());

                Glide.with(activity).load(displayed.get(position).getPhoto())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(activity,20)))
                        .into(holder.photo);
                holder.contentView.setText(displayed.get(position).getContent());

                holder.likeIcon.setImageResource(displayed.get(position).getIsLike() ? R.drawable.like : R.drawable.unlike);
                // Comments are not matched to a post: every row shows the first stored comment,
                // and every row hides its comment area when the comment table was empty at load
                // time.
                holder.commentLayout.setVisibility(comments.size() == 0 ? View.GONE : View.VISIBLE);
                if (comments.size() != 0){
                    holder.commentNickView.setText(comments.get(0).getNick() + "：");
                    holder.commentContentView.setText(comments.get(0).getComment());
                }


                // Writes through dynamics at the bound position, which is the same object as
                // displayed at that index. It only ever sets the like, so a second click leaves it
                // liked and saves it again.
                holder.likeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.likeIcon.setImageResource(R.drawable.like);
                        dynamics.get(position).setIsLike(true);
                        DbManager.getInstance().getDaoSession().getDF_DynamicDao().update(dynamics.get(position));
                    }
                });


                /**
                 * 回复事件：打开浮动输入框
                 */

                holder.commentIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final EditorConfig param = new EditorConfig(30, 0);
                        FloatEditorActivity.openEditor(activity, new EditorCallback() {
                            @Override
                            public void onSubmit(String text) {
                                // Text of only spaces counts as empty and just shows a toast.
                                // Otherwise the text and the user's nick go into the comment area
                                // of the row held in the fields set below; nothing is written to
                                // the comment table here.
                                if (text.trim().equals("")){
                                    Toast.makeText(getContext(),"请输入内容",Toast.LENGTH_SHORT).show();
                                }else{
                                    commentLayout.setVisibility(View.VISIBLE);
                                    commentNick.setText(userVo.getNick() + "：");
                                    commentContent.setText(text);
                                }

                            }

                            @Override
                            public void onAttached(ViewGroup view) {

                            }

                            @Override
                            public void onCancel() {

                            }

                        }, param);
                        // These fields tell onSubmit which row's views to fill; each tap on a
                        // comment icon points them at that tapped row.
                        commentNick = holder.commentNickView;
                        commentContent = holder.commentContentView;
                        commentLayout = holder.commentLayout;
                    }
                });

                holder.menuIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The chosen reason's position and this row's circle id go to the
                        // presenter with an empty third argument; reportSuccess shows the outcome.
                        final ReportDialog reportDialog = new ReportDialog(getActivity(), new ReportDialog.OnSelectListener() {
                            @Override
                            public void onSelect(SelectModel selectItem) {
                                // 触发presenter进行举报
                                presenter.report(displayed.get(position).getCircleId(),selectItem.getPos(),"");
                            }
                        });
                        reportDialog.show();
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            int size = 0;
            if (items != null){
                size = items.size();
            }
            return size;
        }

        /**
         * Holds the views of one post row, looked up once when the holder is made and reused on
         * each bind.
         */
        public class ViewHolder extends RecyclerView.ViewHolder{

            /**
             * 头像
             */
            public ImageView headPhoto;

            /**
             * 动态的图片
             */
            public ImageView photo;

            /**
             * 喜欢
             */
            public ImageView likeIcon;

            /**
             * 昵称
             */
            public TextView nickView;

            /**
             * 时间
             */
            public TextView timeView;

            /**
             * 内容
             */
            public TextView contentView;

            /**
             * 评论区域
             */
            public LinearLayout commentLayout;

            /**
             * 评论的昵称
             */
            public TextView commentNickView;

            /**
             * 评论的内容
             */
            public TextView commentContentView;

            /**
             * 评论
             */
            public ImageView commentIcon;

            /**
             * 菜单
             */
            public ImageView menuIcon;

            /**
             * Each view is found by id in the inflated row; the like icon uses id like and the
             * menu icon uses dynamic_item_menu.
             */
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                headPhoto = itemView.findViewById(R.id.headPhoto);
                photo = itemView.findViewById(R.id.photo);
                likeIcon = itemView.findViewById(R.id.like);
                nickView = itemView.findViewById(R.id.nick);
                timeView = itemView.findViewById(R.id.time);
                contentView = itemView.findViewById(R.id.content);
                commentNickView = itemView.findViewById(R.id.comment_nick);
                commentContentView = itemView.findViewById(R.id.comment_content);
                commentLayout = itemView.findViewById(R.id.comment_ll);
                commentIcon = itemView.findViewById(R.id.comment);
                menuIcon = itemView.findViewById(R.id.dynamic_item_menu);



            }
        }
    }
}
