// Stand-in for the ad service's concrete native ad (not served): built from its assets, so a
// test can hand one in; the headline is read through a.f(), the icon is field c.
package d.g.b.d.f.a;

import android.os.RemoteException;

import d.g.b.d.a.w.j_2;

public class w4 extends j_2 {
    /** The ad's delegate; f() gives the headline. */
    public interface Delegate {
        String f() throws RemoteException;
    }

    public final Delegate a;
    public final v2 c;
    private final String body, callToAction, price, store, advertiser;
    private final Object media;
    private final Double starRating;

    public w4(String headline, String body, String callToAction, Object media, v2 icon,
              String price, Double starRating, String store, String advertiser) {
        this.a = () -> headline;
        this.body = body;
        this.callToAction = callToAction;
        this.media = media;
        this.c = icon;
        this.price = price;
        this.starRating = starRating;
        this.store = store;
        this.advertiser = advertiser;
    }

    @Override public String a() { return advertiser; }
    @Override public String b() { return body; }
    @Override public String c() { return callToAction; }
    @Override public Object d() { return media; }
    @Override public String e() { return price; }
    @Override public Double f() { return starRating; }
    @Override public String g() { return store; }
}
