/*
 * Holds the views of a banner layout that has a title, a subtitle, an action button, an adaptive
 * banner ad view and a card, so subclasses that map a concrete layout can expose them as fields.
 * It stores only references and leaves all rebinding logic to ViewDataBinding and the subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.quanefen.ads.views.AdaptiveBannerView;

public abstract class BannerBaseBinding extends ViewDataBinding {
    public final CardView cardView;

    public final AppCompatButton actionButton;

    public final AdaptiveBannerView bannerView;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    public BannerBaseBinding(final Object _bindingComponent, final View _root,
                                final int _localFieldCount, final AppCompatTextView titleText,
                                final AppCompatTextView subtitleText, final AppCompatButton actionButton,
                                final AdaptiveBannerView bannerView,
                                final CardView cardView
    ) {
        // The first three arguments go unchanged to ViewDataBinding, and the view fields are set
        // once here and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.bannerView = bannerView;
        this.cardView = cardView;
    }

}
