/*
 * Maps a layout resource to its binding class when the data binding library asks for the binding
 * of an inflated view. A static table turns each of nine layout ids into a case number 1 to 9.
 * getDataBinder then checks the root view's tag against the tag expected for that layout and
 * builds the matching binding. Any layout not in the table gets null. collectDependencies hands
 * back the further mappers this one depends on.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import app.databinding2.ActivityDashboardBindingImpl;
import app.databinding2.ActivityPhotoViewerBindingImpl;
import app.databinding2.ActivitySettingsBindingImpl;
import app.databinding2.CustomToolbarBindingImpl;
import app.databinding2.FragmentAdminBindingImpl;
import app.databinding2.FragmentGalleryBindingImpl;
import app.databinding2.OnboardingBannerBinding;
import app.databinding2.PermissionItemBinding;
import app.databinding2.SettingsFragmentBinding;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Keys are layout resource ids and values are the case numbers used by the switch below;
   * SparseIntArray.get returns 0 for an absent key, which the > 0 checks read as a layout this
   * mapper does not handle.
   */
  public static final android.util.SparseIntArray layoutIds = new android.util.SparseIntArray(9);

  static {
    layoutIds.put(com.thirdeye.intruderdetector.selfie.R.layout.activity_dashboard, 1);
    layoutIds.put(com.thirdeye.intruderdetector.selfie.R.layout.activity_photo_viewer, 2);
    layoutIds.put(com.thirdeye.intruderdetector.selfie.R.layout.activity_settings, 3);
    layoutIds.put(com.thirdeye.intruderdetector.selfie.R.layout.custom_toolbar, 4);
    layoutIds.put(com.thirdeye.intruderdetector.selfie.R.layout.fragment_admin, 5);
    layoutIds.put(com.thirdeye.intruderdetector.selfie.R.layout.fragment_gallery, 6);
    layoutIds.put(com.thirdeye.intruderdetector.selfie.R.layout.fragment_permission, 7);
    layoutIds.put(com.thirdeye.intruderdetector.selfie.R.layout.fragment_selection, 8);
    layoutIds.put(com.thirdeye.intruderdetector.selfie.R.layout.fragment_welcome, 9);
  }

  /**
   * Returns the two mappers this one depends on, the base adapters mapper followed by d.c.a.b_2,
   * in a list sized for exactly two.
   */
  @Override
  public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
    java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new d.c.a.b_2());
    return result;
  }

  /**
   * Example: for R.layout.fragment_admin the table gives 5, the root must carry the tag
   * "layout/fragment_admin_0", and a FragmentAdminBindingImpl wrapping that view is returned; the
   * same case with any other tag throws IllegalArgumentException naming the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so it is treated as an error
      // rather than given a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_photo_viewer_0".equals(tag)) {
            return new ActivityPhotoViewerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_viewer is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/custom_toolbar_0".equals(tag)) {
            return new CustomToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_admin_0".equals(tag)) {
            return new FragmentAdminBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_admin is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_gallery_0".equals(tag)) {
            return new FragmentGalleryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
        }
        // Cases 7 to 9 return PermissionItemBinding, SettingsFragmentBinding and
        // OnboardingBannerBinding for fragment_permission, fragment_selection and
        // fragment_welcome; the tag check still uses the layout name.
        case  7: {
          if ("layout/fragment_permission_0".equals(tag)) {
            return new PermissionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permission is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_selection_0".equals(tag)) {
            return new SettingsFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selection is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_welcome_0".equals(tag)) {
            return new OnboardingBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id absent from the table, since each case 1 to 9 either returns or
    // throws.
    return null;
  }

  /**
   * Multi-root variant: returns null for a null or empty array, throws if a known layout's first
   * view has no tag, and otherwise returns null in every case, since no branch here builds a
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
