/*
 * Turns layout resource ids and root-view tags into the binding classes for ten layouts.
 * getDataBinder first maps a resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local number from
 * 1 to 10. It then checks that the root view's tag names the same layout before it builds the
 * matching binding implementation. getLayoutId goes the other way, from tag text back to the
 * resource id, and convertBrIdToString turns numeric variable ids into names. All three tables are
 * static and filled once in static initialisers, and collectDependencies adds the base adapters
 * library mapper alongside this one.
 */
package com.fast.datingfriends;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fast.datingfriends.databinding.BgaAdapterItemDatabindingDummyBindingImpl;
import com.fast.datingfriends.databinding.DfActivityClickLoginBindingImpl;
import com.fast.datingfriends.databinding.DfActivityPhoneLoginBindingImpl;
import com.fast.datingfriends.databinding.DfActivityReleaseBindingImpl;
import com.fast.datingfriends.databinding.DfActivityStartupPageBindingImpl;
import com.fast.datingfriends.databinding.DfActivityVerifyCodeBindingImpl;
import com.fast.datingfriends.databinding.DfFragmentDynamicBindingImpl;
import com.fast.datingfriends.databinding.DfFragmentMeetBindingImpl;
import com.fast.datingfriends.databinding.DfFragmentMyBindingImpl;
import com.fast.datingfriends.databinding.DfViewPeopleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 so that 0 can mean "not mapped", which is what
   * SparseIntArray.get returns for a missing key; the > 0 tests in both getDataBinder overloads
   * depend on this.
   */
  private static final int LAYOUT_BGAADAPTERITEMDATABINDINGDUMMY = 1;

  private static final int LAYOUT_DFACTIVITYCLICKLOGIN = 2;

  private static final int LAYOUT_DFACTIVITYPHONELOGIN = 3;

  private static final int LAYOUT_DFACTIVITYRELEASE = 4;

  private static final int LAYOUT_DFACTIVITYSTARTUPPAGE = 5;

  private static final int LAYOUT_DFACTIVITYVERIFYCODE = 6;

  private static final int LAYOUT_DFFRAGMENTDYNAMIC = 7;

  private static final int LAYOUT_DFFRAGMENTMEET = 8;

  private static final int LAYOUT_DFFRAGMENTMY = 9;

  private static final int LAYOUT_DFVIEWPEOPLE = 10;

  /**
   * Keyed by R.layout id and valued by the local numbers above; it holds exactly the ten entries
   * put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gugug.gugu.R.layout.bga_adapter_item_databinding_dummy, LAYOUT_BGAADAPTERITEMDATABINDINGDUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gugug.gugu.R.layout.df_activity_click_login, LAYOUT_DFACTIVITYCLICKLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gugug.gugu.R.layout.df_activity_phone_login, LAYOUT_DFACTIVITYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gugug.gugu.R.layout.df_activity_release, LAYOUT_DFACTIVITYRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gugug.gugu.R.layout.df_activity_startup_page, LAYOUT_DFACTIVITYSTARTUPPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gugug.gugu.R.layout.df_activity_verify_code, LAYOUT_DFACTIVITYVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gugug.gugu.R.layout.df_fragment_dynamic, LAYOUT_DFFRAGMENTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gugug.gugu.R.layout.df_fragment_meet, LAYOUT_DFFRAGMENTMEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gugug.gugu.R.layout.df_fragment_my, LAYOUT_DFFRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gugug.gugu.R.layout.df_view_people, LAYOUT_DFVIEWPEOPLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table gives 0, so the whole block is skipped and null is returned
    // rather than an exception being thrown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag on a recognised layout is treated as an error, not as an unknown layout, so
      // it throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag string for its own layout. Example:
      // R.layout.df_fragment_meet looks up to 8, and the view must carry
      // "layout/df_fragment_meet_0"; any other tag, such as the one for df_fragment_my, raises
      // IllegalArgumentException quoting the tag that was received.
      switch(localizedLayoutId) {
        case  LAYOUT_BGAADAPTERITEMDATABINDINGDUMMY: {
          if ("layout/bga_adapter_item_databinding_dummy_0".equals(tag)) {
            return new BgaAdapterItemDatabindingDummyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bga_adapter_item_databinding_dummy is invalid. Received: " + tag);
        }
        case  LAYOUT_DFACTIVITYCLICKLOGIN: {
          if ("layout/df_activity_click_login_0".equals(tag)) {
            return new DfActivityClickLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for df_activity_click_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DFACTIVITYPHONELOGIN: {
          if ("layout/df_activity_phone_login_0".equals(tag)) {
            return new DfActivityPhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for df_activity_phone_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DFACTIVITYRELEASE: {
          if ("layout/df_activity_release_0".equals(tag)) {
            return new DfActivityReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for df_activity_release is invalid. Received: " + tag);
        }
        case  LAYOUT_DFACTIVITYSTARTUPPAGE: {
          if ("layout/df_activity_startup_page_0".equals(tag)) {
            return new DfActivityStartupPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for df_activity_startup_page is invalid. Received: " + tag);
        }
        case  LAYOUT_DFACTIVITYVERIFYCODE: {
          if ("layout/df_activity_verify_code_0".equals(tag)) {
            return new DfActivityVerifyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for df_activity_verify_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DFFRAGMENTDYNAMIC: {
          if ("layout/df_fragment_dynamic_0".equals(tag)) {
            return new DfFragmentDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for df_fragment_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_DFFRAGMENTMEET: {
          if ("layout/df_fragment_meet_0".equals(tag)) {
            return new DfFragmentMeetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for df_fragment_meet is invalid. Received: " + tag);
        }
        case  LAYOUT_DFFRAGMENTMY: {
          if ("layout/df_fragment_my_0".equals(tag)) {
            return new DfFragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for df_fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_DFVIEWPEOPLE: {
          if ("layout/df_view_people_0".equals(tag)) {
            return new DfViewPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for df_view_people is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because only the values
    // 1 to 10 are stored and every switch case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a mapped layout only the first view's tag is checked. A missing tag throws; otherwise
    // the method falls through and returns null, because no multi-view case is listed.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag that is not in InnerLayoutIdLookup,
    // so callers cannot tell these two cases apart.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/df_view_people_0" gives R.layout.df_view_people, while
    // "layout/df_view_people_1" is not a key and gives 0; the null check keeps the unboxing from
    // throwing on an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so a negative id or any id above 11
    // comes back as null, while 0 maps to "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new mapper instance is created on each call, so the bindings of that library can be found
    // alongside the ten here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * These are the numeric variable ids that the bindings use. For example, setVariable(5, ...) on
   * the click-login binding and notifyPropertyChanged(10) on the release binding both refer to
   * entries here. The capacity of 13 is only an initial size; 12 entries are put.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewHolder");
      sKeys.put(2, "itemEventHandler");
      sKeys.put(3, "model");
      sKeys.put(4, "phoneLoginHandler");
      sKeys.put(5, "clickLogin");
      sKeys.put(6, "peopleHandler");
      sKeys.put(7, "meetHandler");
      sKeys.put(8, "dynamicHandler");
      sKeys.put(9, "myHandler");
      sKeys.put(10, "releaseHandler");
      sKeys.put(11, "verifyCodeHandler");
    }
  }

  /**
   * This table is the inverse of the tag checks in getDataBinder. Each key is exactly the tag
   * string one case accepts, and each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps
   * to that same case. Adding a layout therefore means updating both tables and the switch
   * together.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/bga_adapter_item_databinding_dummy_0", com.gugug.gugu.R.layout.bga_adapter_item_databinding_dummy);
      sKeys.put("layout/df_activity_click_login_0", com.gugug.gugu.R.layout.df_activity_click_login);
      sKeys.put("layout/df_activity_phone_login_0", com.gugug.gugu.R.layout.df_activity_phone_login);
      sKeys.put("layout/df_activity_release_0", com.gugug.gugu.R.layout.df_activity_release);
      sKeys.put("layout/df_activity_startup_page_0", com.gugug.gugu.R.layout.df_activity_startup_page);
      sKeys.put("layout/df_activity_verify_code_0", com.gugug.gugu.R.layout.df_activity_verify_code);
      sKeys.put("layout/df_fragment_dynamic_0", com.gugug.gugu.R.layout.df_fragment_dynamic);
      sKeys.put("layout/df_fragment_meet_0", com.gugug.gugu.R.layout.df_fragment_meet);
      sKeys.put("layout/df_fragment_my_0", com.gugug.gugu.R.layout.df_fragment_my);
      sKeys.put("layout/df_view_people_0", com.gugug.gugu.R.layout.df_view_people);
    }
  }
}
