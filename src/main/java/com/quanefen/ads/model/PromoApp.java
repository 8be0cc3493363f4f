/*
 * Describes one app to promote, with its store listing data and three boolean flags, and acts on
 * it through the shared Ads.context. Installation and same-app checks query the package manager
 * and the host package name. onClick and onAccountClick open the Play Store for the app or its
 * publisher, switching between the web and market URI forms when no activity handles the first,
 * then pass a bundle to AdHelper.FirebaseAnalytics.a. Identity is the package name alone.
 */
package com.quanefen.ads.model;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import app.ads.Ads;
import app.ads.core.helper.AdHelper;

import timber.log.Timber;

@Keep
public class PromoApp {

    public String name;
    public String iconUrl;
    public float rating;
    public String accountName;
    public String accountID;
    public String packageName;
    public String desc;
    public boolean startPromo;
    public boolean navPromo;
    public boolean cornerPromo;

    private boolean isSameApp() {
        // Compares case-insensitively, unlike equals; a null packageName throws here.
        return packageName.equalsIgnoreCase(Ads.context.getPackageName());
    }

    public boolean isInstalled() {
        boolean found = true;
        try {
            // Called only for its exception: a missing package throws NameNotFoundException, which
            // turns found to false; flags 0 asks for no extra package details.
            Ads.context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            Timber.d("App not installed");
            found = false;
        }
        return found;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public float getRating() {
        return rating;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountID() {
        return accountID;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isStartPromo() {
        return startPromo;
    }

    public boolean isNavPromo() {
        return navPromo;
    }

    public boolean isCornerPromo() {
        return cornerPromo;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        PromoApp app = (PromoApp) obj;
        // Equality uses packageName only, case-sensitively, and expects it to be non-null on this
        // object.
        return packageName.equals(app.packageName);
    }

    @Override
    public int hashCode() {
        // Matches equals, so a HashSet keeps one entry per package name.
        return packageName.hashCode();
    }

    public boolean isNotInstalled() {
        return !isInstalled();
    }

    public boolean isNotSameApp() {
        return !isSameApp();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setStartPromo(boolean startPromo) {
        this.startPromo = startPromo;
    }

    public void setNavPromo(boolean navPromo) {
        this.navPromo = navPromo;
    }

    public void setCornerPromo(boolean cornerPromo) {
        this.cornerPromo = cornerPromo;
    }

    /**
     * Checks only for null, so an empty package name still counts as a link.
     */
    public boolean hasAppLink() {
        return packageName != null;
    }


    public void onClick() {
        Context context = Ads.context;
        final String appPackageName = packageName;

        try {
            String referrer = context.getPackageName();
            // Tries the web store URL first, with the host package as utm_medium in a URL-encoded
            // referrer; for package x shown in host y the query becomes
            // id=x&referrer=utm_source%3Dinternalmarketing%26utm_medium%3Dy.
            Intent intent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName + "&referrer=utm_source%3Dinternalmarketing%26utm_medium%3D" + referrer));
            // A new task is needed because Ads.context may not be an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Falls back to the market scheme only when no activity handles the http URL; if this
            // start also fails, the exception propagates to the caller.
            Intent intent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + appPackageName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        // The clicked app's package, not the host's, is sent as referee.
        String referee = getPackageName();

        // log internal referring
        Bundle bundle = new Bundle();
        bundle.putString("referee", referee);
        // Runs after either branch has started an activity, and is never reached if both starts
        // throw.
        AdHelper.FirebaseAnalytics.a("internal_referring", bundle);
    }

    public void onAccountClick() {
        Context context = Ads.context;

        try {
            // The order here is the reverse of onClick: the market search comes first, and the web
            // search comes second.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + accountID));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Falls back to the web store when no handler exists for the market scheme.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:" + accountID));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        // log account click
        Bundle bundle = new Bundle();
        // The publisher name goes into the bundle together with the host package as the click
        // source.
        bundle.putString("ACCOUNT_NAME", this.accountName);
        bundle.putString("CLICK_SOURCE", Ads.context.getPackageName());
        AdHelper.FirebaseAnalytics.a("ACCOUNT_CLICK", bundle);
    }

    @NotNull
    @Override
    public String toString() {
        return "PromoApp{" +
                "name='" + name + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", rating=" + rating +
                ", accountName='" + accountName + '\'' +
                ", accountID='" + accountID + '\'' +
                ", packageName='" + packageName + '\'' +
                ", desc='" + desc + '\'' +
                ", startPromo=" + startPromo +
                ", navPromo=" + navPromo +
                ", cornerPromo=" + cornerPromo +
                '}';
    }

}
