/* Stand-in for the AdColony ads SDK (see a_2): argument checks. */
package c.a.a;

public class e1 {
    /** Whether the string is usable as a setting: neither null nor empty. */
    public static boolean e(String s) {
        return s != null && !s.isEmpty();
    }
}
