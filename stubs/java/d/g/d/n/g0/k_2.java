// Stand-in for a Firebase exception type (not served): b() builds, without throwing, an exception
// carrying an error type and message.
package d.g.d.n.g0;

public class k_2 extends RuntimeException {
    public enum c_2 { UNKNOWN, INTERNAL }

    private static final long serialVersionUID = 1L;

    public final c_2 type;

    public k_2(c_2 type, String message) {
        super(message);
        this.type = type;
    }

    public static RuntimeException b(c_2 type, String message) {
        return new k_2(type, message);
    }
}
