// Settings for the stand-ins: the values a user gives them (location, push id, camera files, IM and LeCheng data).
package stubs;

import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

/**
 * A key is read from the Java system properties first, then from the properties file named by the
 * system property {@code stub.settings}. JSON data files are named by a key.
 */
public final class StubSettings {

    private StubSettings() {
    }

    public static String get(String key) {
        String value = System.getProperty(key);
        if (value != null) return value;
        String file = System.getProperty("stub.settings");
        if (file == null) return null;
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            properties.load(new java.io.InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
        return properties.getProperty(key);
    }

    public static String get(String key, String def) {
        String value = get(key);
        return value == null || value.isEmpty() ? def : value;
    }

    public static double getDouble(String key, double def) {
        String value = get(key);
        return value == null || value.isEmpty() ? def : Double.parseDouble(value.trim());
    }

    /** The JSON object in the file named by key, or an empty object when no file is named. */
    public static JSONObject json(String key) {
        String file = get(key);
        if (file == null || file.isEmpty()) return new JSONObject();
        try {
            return new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + key + " file " + file, e);
        }
    }
}
