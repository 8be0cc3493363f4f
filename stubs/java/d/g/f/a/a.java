// Stand-in for a Firebase interface (not served): two string getters, k0() and L().
package d.g.f.a;

public interface a {
    String k0();

    String L();
}
