/*
 * Merges the shipped defaults and then the user's file into one Properties object at construction,
 * so the later load replaces earlier keys. Every getter reads through get, which checks system
 * properties at each call, so they win without being copied in. Typed getters then parse the
 * merged string as a boolean, an int, a comma list or a file path. saveRemoteConfig rewrites only
 * the user's file and updates the in-memory values after the write succeeds.
 */
package fr.caldalio.observe;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * The program's settings: the defaults shipped in {@code observe.properties}, overridden by the
 * user's file ({@code ~/.observe/observe.properties}, or the file named by the system property
 * {@code observe.config}), overridden by system properties of the same names.
 */
public class ObserveConfig {

    /**
     * The leading slash makes Class.getResourceAsStream look from the classpath root, not from
     * this class's package.
     */
    public static final String DEFAULTS = "/observe.properties";

    public static final String REMOTE_URL = "observe.db.remote.url";

    public static final String REMOTE_LOGIN = "observe.db.remote.login";

    protected final Properties options = new Properties();

    protected final PropertyChangeSupport pcs = new PropertyChangeSupport(this);

    public ObserveConfig() {
        // A missing resource gives a null stream and is skipped, so the program runs on the user's
        // file and system properties alone.
        try (InputStream in = ObserveConfig.class.getResourceAsStream(DEFAULTS)) {
            if (in != null) {
                options.load(in);
            }
            File userFile = getUserFile();
            if (userFile.isFile()) {
                // The user's file is read through a UTF-8 Reader, so it may hold any characters;
                // the defaults, loaded from an InputStream, are read as ISO 8859-1 with escapes.
                try (Reader reader = Files.newBufferedReader(userFile.toPath(), StandardCharsets.UTF_8)) {
                    options.load(reader);
                }
            }
        } catch (IOException e) {
            // Any read failure stops construction with an unchecked exception.
            throw new IllegalStateException("could not read the configuration", e);
        }
    }

    protected File getUserFile() {
        // Read at every call: setting observe.config after construction changes where
        // saveRemoteConfig writes, but not the values already loaded.
        return new File(System.getProperty("observe.config", System.getProperty("user.home") + "/.observe/observe.properties"));
    }

    protected String get(String key) {
        // A key absent from every layer gives the empty string, never null.
        String value = System.getProperty(key, options.getProperty(key, ""));
        // For example, with user.home /home/me, "${user.home}/.observe/db " becomes
        // "/home/me/.observe/db".
        return value.replace("${user.home}", System.getProperty("user.home")).trim();
    }

    protected boolean getBoolean(String key) {
        // Only "true", in any case, gives true; a missing or misspelled value gives false.
        return Boolean.parseBoolean(get(key));
    }

    protected int getInt(String key) {
        // A missing or empty value ends in NumberFormatException, so each observation key needs a
        // number in some layer.
        return Integer.parseInt(get(key));
    }

    protected List<String> getList(String key) {
        List<String> result = new ArrayList<>();
        // For "a, ,b," split gives a, a blank and b, with the trailing empty dropped, so the
        // result is [a, b]; an empty value gives an empty list.
        for (String id : get(key).split(",")) {
            if (!id.isBlank()) {
                result.add(id.trim());
            }
        }
        return result;
    }

    /** Directory of the local H2 database. */
    public File getDbDirectory() {
        // An empty value gives new File(""), a relative path, not an error.
        return new File(get("observe.db.directory"));
    }

    public String getDbVersion() {
        return get("observe.db.version");
    }

    /** SQL script (as a backup writes it) from which a new local database can be created. */
    public File getInitialDbDump() {
        return new File(get("observe.db.initialDump"));
    }

    public boolean isInitialDumpExist() {
        return getInitialDbDump().isFile();
    }

    public boolean isCanGenerateEmptyDb() {
        return getBoolean("observe.db.canGenerateEmpty");
    }

    public boolean isAutoPopupNumberEditor() {
        return getBoolean("observe.ui.autoPopupNumberEditor");
    }

    public boolean isShowNumberEditorButton() {
        return getBoolean("observe.ui.showNumberEditorButton");
    }

    public boolean isShowTimeEditorSlider() {
        return getBoolean("observe.ui.showTimeEditorSlider");
    }

    public boolean isChangeSynchroSrc() {
        return getBoolean("observe.synchro.changeSource");
    }

    public List<String> getSeineVesselTypeIds() {
        return getList("observe.vesselType.seine");
    }

    public List<String> getLonglineVesselTypeIds() {
        return getList("observe.vesselType.longline");
    }

    public int getBaitObservation() {
        return getInt("observe.program.baitObservation");
    }

    public int getBirdsObservation() {
        return getInt("observe.program.birdsObservation");
    }

    public int getDetailledActivitiesObservation() {
        return getInt("observe.program.detailledActivitiesObservation");
    }

    public int getMammalsObservation() {
        return getInt("observe.program.mammalsObservation");
    }

    public int getNonTargetObservation() {
        return getInt("observe.program.nonTargetObservation");
    }

    public int getObjectsObservation() {
        return getInt("observe.program.objectsObservation");
    }

    public int getSamplesObservation() {
        return getInt("observe.program.samplesObservation");
    }

    public int getTargetDiscardsObservation() {
        return getInt("observe.program.targetDiscardsObservation");
    }

    /** The remote database's URL kept by the storage wizard, empty for none. */
    public String getRemoteUrl() {
        return get(REMOTE_URL);
    }

    public String getRemoteLogin() {
        return get(REMOTE_LOGIN);
    }

    /** Keeps the remote database's URL and login (never a password) in the user's file, beside what it holds. */
    public void saveRemoteConfig(String url, String login) throws IOException {
        File userFile = getUserFile();
        Properties userOptions = new Properties();
        // Only the user's file is reloaded here, so defaults are never copied into it and the
        // other keys it has are kept.
        if (userFile.isFile()) {
            try (Reader reader = Files.newBufferedReader(userFile.toPath(), StandardCharsets.UTF_8)) {
                userOptions.load(reader);
            }
        }
        userOptions.setProperty(REMOTE_URL, url == null ? "" : url);
        userOptions.setProperty(REMOTE_LOGIN, login == null ? "" : login);
        // The absolute form is needed because a bare name such as observe.properties has no
        // parent, and getParentFile would return null.
        Files.createDirectories(userFile.getAbsoluteFile().getParentFile().toPath());
        try (Writer writer = Files.newBufferedWriter(userFile.toPath(), StandardCharsets.UTF_8)) {
            userOptions.store(writer, null);
        }
        // The in-memory values change only after the write succeeds; a system property of the same
        // name still wins in get, so getRemoteUrl may keep returning it.
        options.setProperty(REMOTE_URL, userOptions.getProperty(REMOTE_URL));
        options.setProperty(REMOTE_LOGIN, userOptions.getProperty(REMOTE_LOGIN));
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        pcs.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        pcs.removePropertyChangeListener(propertyName, listener);
    }
}
