/** Stand-in for XXPermissions' result callback. */
package g.b.a;

import java.util.List;

public interface d_2 {
    void a(List<String> granted, boolean allGranted);

    void b(List<String> denied, boolean doNotAskAgain);
}
