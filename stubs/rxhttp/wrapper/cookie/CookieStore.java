/** Stand-in for RxHttp's cookie jar: an okhttp3 CookieJar kept in memory and in a file. */
package rxhttp.wrapper.cookie;

import java.io.*;
import java.util.*;
import okhttp3.*;

public class CookieStore implements CookieJar {
    private final File file;
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    /** File lines: "<url>\t<Cookie.toString()>", read back with Cookie.parse(url, text). */
    public CookieStore(File file) {
        this.file = file.isDirectory() ? new File(file, "cookies.txt") : file;
        try (BufferedReader r = new BufferedReader(new FileReader(this.file))) {
            for (String line; (line = r.readLine()) != null; ) {
                int tab = line.indexOf('\t');
                HttpUrl url = tab > 0 ? HttpUrl.parse(line.substring(0, tab)) : null;
                Cookie c = url != null ? Cookie.parse(url, line.substring(tab + 1)) : null;
                if (c != null && c.expiresAt() >= System.currentTimeMillis()) cookies.put(key(c), c);
            }
        } catch (IOException ignored) {
        }
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        for (Cookie c : list) cookies.put(key(c), c);
        prune();
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (Writer w = new FileWriter(file)) {
            for (Cookie c : cookies.values()) w.write("https://" + c.domain() + c.path() + "\t" + c + "\n");
        } catch (IOException ignored) {
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        prune();
        List<Cookie> out = new ArrayList<>();
        for (Cookie c : cookies.values()) if (c.matches(url)) out.add(c);
        return out;
    }

    private void prune() { cookies.values().removeIf(c -> c.expiresAt() < System.currentTimeMillis()); }

    private static String key(Cookie c) { return c.name() + "|" + c.domain() + "|" + c.path(); }
}
