/* Stand-in for the AdColony ads SDK (see a_2): the zone of a request that was not filled. */
package c.a.a;

public class m {
    public final String zoneId;

    public m(String zoneId) {
        this.zoneId = zoneId;
    }
}
