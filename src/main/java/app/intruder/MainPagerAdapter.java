/*
 * Supplies a fixed list of three pages to a ViewPager: a PermissionFragment2, a PermissionFragment
 * and an AdminFragment, in that order. Each page is created once in the constructor, and getItem
 * returns the same instance for a given position.
 */
package app.intruder;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.screens.AdminFragment;
import app.screens.PermissionFragment;
import app.screens.PermissionFragment2;

import java.util.ArrayList;
import java.util.List;

public class MainPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;
    public final PermissionFragment permissionFragment;

    public MainPagerAdapter(FragmentManager fm) {
        // With this behaviour only the page in view is resumed; the other pages stay at most
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        fragments = new ArrayList<>();
        fragments.add(new PermissionFragment2());
        // Kept in a public final field as well as in the list at index 1.
        permissionFragment = new PermissionFragment();
        fragments.add(permissionFragment);
        fragments.add(new AdminFragment());
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
