/*
 * Binds a people-card layout to a click handler. The constructor maps the inflated layout into a
 * 21-slot view array, hands the typed views to the base class, and then invalidates so a first
 * binding pass runs. Setting the handler marks bit 0x1 dirty, and invalidateAll marks bit 0x2.
 * executeBindings takes and clears those flags under the object lock. If either bit was set, it
 * puts one reused PeopleClickListener, or null when there is no handler, on both clickable views.
 * mDirtyFlags is only read and written inside synchronized(this).
 */
package com.fast.datingfriends.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fast.datingfriends.view.DF_PeopleView;
import com.gugug.gugu.R;

public class DfViewPeopleBindingImpl extends DfViewPeopleBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; this table fills slots 3 to 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo, 3);
        sViewsWithIds.put(R.id.nick, 4);
        sViewsWithIds.put(R.id.age, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.popularity_one, 7);
        sViewsWithIds.put(R.id.popularity_two, 8);
        sViewsWithIds.put(R.id.popularity_three, 9);
        sViewsWithIds.put(R.id.popularity_four, 10);
        sViewsWithIds.put(R.id.popularity_five, 11);
        sViewsWithIds.put(R.id.purpose_one, 12);
        sViewsWithIds.put(R.id.purpose_two, 13);
        sViewsWithIds.put(R.id.purpose_three, 14);
        sViewsWithIds.put(R.id.friendQuestion, 15);
        sViewsWithIds.put(R.id.isMeLabels, 16);
        sViewsWithIds.put(R.id.forwardLabels, 17);
        sViewsWithIds.put(R.id.height, 18);
        sViewsWithIds.put(R.id.location, 19);
        sViewsWithIds.put(R.id.homeTown, 20);
    }
    // views
    @NonNull
    public final LinearLayout rootView;
    // listeners
    public PeopleClickListener clickListener;

    public DfViewPeopleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count passed to mapBindings; it must exceed the highest slot index used,
        // 20, or the array would be too short for the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public DfViewPeopleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (cc.ibooker.zflowlayoutlib.FlowLayout) bindings[17]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (cc.ibooker.zflowlayoutlib.FlowLayout) bindings[16]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[6]
        );
        // The tags were only needed to locate these views while mapping; clearing them frees the
        // tag slot.
        this.clickableText.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.clickableImage.setTag(null);
        // Links the root view to this binding object so it can be looked up from the view later.
        setRootTag(root);
        // Guarantees a first executeBindings pass, which sets the listeners (null until a handler
        // arrives).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; any pending 0x1 is absorbed, since executeBindings tests
            // both bits together with the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the id of the peopleHandler variable. Any other id returns false, so the caller knows
        // it was not taken.
        if (6 == variableId) {
            setPeopleHandler((DF_PeopleView.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPeopleHandler(@Nullable DF_PeopleView.ClickHandler peopleHandler) {
        this.peopleHandler = peopleHandler;
        synchronized (this) {
            // Bit 0x1 means the handler changed; it is OR-ed so a pending 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // 6 is the same variable id that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a handler set during this pass sets a fresh
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PeopleClickListener peopleHandlerOnClick = null;
        // Read once into a local so both views get the same handler even if the field changes
        // mid-pass.
        DF_PeopleView.ClickHandler peopleHandler = this.peopleHandler;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so the
        // listeners are assigned even with no handler yet.
        if ((dirtyFlags & 0x3L) != 0) {

                if (peopleHandler != null) {
                    // reuse one listener instance and point it at the current handler
                    peopleHandlerOnClick = (((clickListener == null) ? (clickListener = new PeopleClickListener()) : clickListener).withTarget(peopleHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener here removes whatever listener was set before.
            this.clickableText.setOnClickListener(peopleHandlerOnClick);
            this.clickableImage.setOnClickListener(peopleHandlerOnClick);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Forwards clicks to the current handler; executeBindings re-targets this one instance each
     * pass instead of allocating a new listener.
     */
    public static class PeopleClickListener implements View.OnClickListener {
        public DF_PeopleView.ClickHandler target;

        public PeopleClickListener withTarget(DF_PeopleView.ClickHandler value) {
            target = value;
            // Returning null for a null target lets the result go straight to setOnClickListener
            // and clear the listener.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // target is non-null whenever this listener is attached, because withTarget returns
            // this only for a non-null value.
            target.onViewClick(view);
        }
    }

}
