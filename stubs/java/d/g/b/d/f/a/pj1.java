// Stand-in for an ad service key type (not served): only used as a type by StringHelper.
package d.g.b.d.f.a;

public class pj1 {
}
