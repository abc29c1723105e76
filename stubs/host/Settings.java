// Stand-in for the monitoring server's own configuration: reads settings.properties (the database,
// the HTTP port and the home folder) and opens JDBC connections to the database it names.
package host;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

public final class Settings {
    private static final Properties props = new Properties();
    private static File base;

    static {
        String name = System.getProperty("settings.file");
        File file = name != null ? new File(name) : new File("settings.properties");
        if (!file.exists()) file = new File("../settings.properties");
        try (InputStream in = new FileInputStream(file)) {
            props.load(in);
            base = file.getAbsoluteFile().getParentFile();
        } catch (Exception e) {
            throw new ExceptionInInitializerError("settings.properties not found: " + file.getAbsolutePath());
        }
    }

    private Settings() {
    }

    /** A setting; a system property of the same name wins. */
    public static String get(String key) {
        return System.getProperty(key, props.getProperty(key));
    }

    /** A folder setting, resolved against the settings file's folder. */
    public static File dir(String key) {
        File f = new File(get(key));
        return (f.isAbsolute() ? f : new File(base, get(key))).toPath().normalize().toFile();
    }

    public static String jdbcUrl() {
        return "jdbc:mariadb://" + get("db.host") + ":" + get("db.port") + "/" + get("db.name");
    }

    public static Connection openConnection() throws SQLException {
        return DriverManager.getConnection(jdbcUrl(), get("db.user"), get("db.password"));
    }
}
