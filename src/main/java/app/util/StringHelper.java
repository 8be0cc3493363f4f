/*
 * Static helpers with no shared state that mostly build strings from parts. The concat methods
 * return a new string. The append methods add to the caller's StringBuilder and return its text,
 * leaving the builder filled. The newBuilder methods return a builder the caller can extend. The
 * rest scale numbers, fill a map, log, read a binder from a Parcel, or wrap a message into an
 * exception.
 */
package app.util;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import d.g.b.d.c.o.m;
import d.g.b.d.f.a.f42;
import d.g.b.d.f.a.pj1;
import d.g.d.j.e.b_2;
import d.g.d.n.g0.k_2;

import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

public class StringHelper {
    /**
     * The capacity only sizes the builder's first buffer; a longer result still grows it, so a low
     * value costs a resize, not text.
     */
    public static String concatWithCapacity(int capacity, String s, String s2, String s3) {
        return new StringBuilder(capacity)
                .append(s)
                .append(s2)
                .append(s3)
                .toString();
    }

    /**
     * Maps x from one range to another: x=5, oldMin=2, scale=0.5, newMin=10 gives (5-2)*0.5+10 =
     * 11.5.
     */
    public static float scaleWithOffset(float x, float oldMin, float scale, float newMin) {
        return (x - oldMin) * scale + newMin;
    }

    /**
     * Multiplies before dividing so integer truncation happens once: x=5, width=3, viewportWidth=2
     * gives 15/2 = 7, plus offset; a viewportWidth of 0 throws ArithmeticException.
     */
    public static int scaleIntWithOffset(int x, int width, int viewportWidth, int offset) {
        return offset + (x * width / viewportWidth);
    }

    public static String appendRecyclerView(RecyclerView view, StringBuilder builder) {
        builder.append(" ").append(view).append(", adapter:").append(view.getAdapter()).append(", layout:").append(view.getLayoutManager()).append(", context:").append(view.getContext());
        return builder.toString();
    }

    public static String appendTwoFields(d.g.f.a.a item, StringBuilder builder) {
        builder.append(item.k0());
        builder.append(item.L());
        return builder.toString();
    }

    public static String concatStringInt(String s, int i) {
        return s + i;
    }

    public static String concatStringLong(String s, long l) {
        return s + l;
    }

    public static String concatStringUri(String s, Uri uri) {
        return s + uri;
    }

    public static String concatWithFragment(String s, Fragment fragment, String s2) {
        return s + fragment + s2;
    }

    public static String concatTwoStrings(String s, String s2) {
        return s + s2;
    }

    public static String concatThreeStrings(String s, String s2, String s3) {
        return s + s2 + s3;
    }

    public static String appendTwoStrings(StringBuilder builder, String s, String s2) {
        builder.append(s);
        builder.append(s2);
        return builder.toString();
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String s) {
        builder.append(parser.getPositionDescription());
        builder.append(s);
        return builder.toString();
    }

    /**
     * String.valueOf turns null into "null", so a null s counts as 4 and lengthPlusInt(null, 10)
     * returns 14.
     */
    public static int lengthPlusInt(String s, int extra) {
        return extra + String.valueOf(s).length();
    }

    public static StringBuilder newBuilderWithCapacity(int capacity, String s, String s2, String s3, String s4) {
        return new StringBuilder(capacity).append(s).append(s2).append(s3).append(s4);
    }

    public static StringBuilder newBuilderFrom(String s) {
        return new StringBuilder().append(s);
    }

    public static StringBuilder newBuilderConcat(String s, String s2) {
        return new StringBuilder().append(s).append(s2);
    }

    /**
     * Both checked pairs go through m.D1 first, yet the map receives mapKey and mapValue, which
     * are arguments separate from key and value.
     */
    public static void putValidatedPair(pj1 key, String keyMessage, f42 value, String valueMessage, LinkedHashMap map, pj1 mapKey, f42 mapValue) {
        m.D1(key, keyMessage);
        m.D1(value, valueMessage);
        map.put(mapKey, mapValue);
    }

    public static void putValidatedPairWithString(String first, String firstMessage, f42 value, String valueMessage, LinkedHashMap map, String mapKey, f42 mapValue) {
        m.D1(first, firstMessage);
        m.D1(value, valueMessage);
        map.put(mapKey, mapValue);
    }

    public static void sendConcatenated(String s1, String s2, b_2 handler) {
        handler.b(s1 + s2);
    }

    public static void logFragment(StringBuilder builder, Fragment fragment, String tag) {
        builder.append(fragment);
        Log.d(tag, builder.toString());
    }

    /**
     * Returns the exception instead of throwing it, so the caller writes throw
     * logRemoteException(...) after m.S3 has received the message and cause.
     */
    public static RemoteException logRemoteException(String message, Throwable cause) {
        m.S3(message, cause);
        return new RemoteException();
    }

    /**
     * Recycles the parcel after reading the strong binder, so the caller must not use that parcel
     * again.
     */
    public static d.g.b.d.d.a readBinderAsInterface(Parcel parcel) {
        d.g.b.d.d.a result = d.g.b.d.d.a.a_2.l1(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    /**
     * The runtime class name of obj follows whatever the builder already holds; a null obj throws
     * NullPointerException before k_2.b runs.
     */
    public static RuntimeException buildRuntimeException(Object obj, StringBuilder builder, String suffix, k_2.c_2 errorType) {
        builder.append(obj.getClass().getName());
        builder.append(suffix);
        return k_2.b(errorType, builder.toString());
    }

    public static String concatStringIntWithCapacity(int capacity, String s, int i) {
        return new StringBuilder(capacity).append(s).append(i).toString();
    }

    public static String concatMixedWithCapacity(int capacity, String s, int i, String s2, int i2) {
        return new StringBuilder(capacity).append(s).append(i).append(s2).append(i2).toString();
    }

    public static String concatTwoWithCapacity(int capacity, String s, String s2) {
        return new StringBuilder(capacity).append(s).append(s2).toString();
    }
}
