/*
 * Maps generated local ids to file paths in a Properties table, loaded from localid.properties in
 * the app's files directory and rewritten in full after each change. getInstance shares one
 * manager per directory, and every public method locks that manager so a lookup never sees a
 * half-applied change.
 */
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.storage.tools;

import com.alipay.xmedia.common.biz.utils.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.UUID;

/** localId -> path pairs, cached in a file in the application's files folder. */
public class StorageToolsManager {
    private static StorageToolsManager instance;
    private final File file;
    private final Properties pairs = new Properties();

    private StorageToolsManager(File file) {
        this.file = file;
        // No file yet means an empty table; a read error is rethrown unchecked.
        if (file.isFile()) {
            try (FileInputStream in = new FileInputStream(file)) {
                pairs.load(in);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The manager of the application's cache file, which it reads once. */
    public static synchronized StorageToolsManager getInstance() {
        File file = new File(AppUtils.getApplicationContext().getFilesDir(), "localid.properties");
        // Rebuilt, and the file reread, only on first use or when the files directory resolves to
        // another path.
        if (instance == null || !instance.file.equals(file)) {
            instance = new StorageToolsManager(file);
        }
        return instance;
    }

    public synchronized String encodeToLocalId(String filePath) {
        // Linear scan, so the first id found for the path is reused; e.g. encoding /a.jpg twice
        // gives one id.
        for (String id : pairs.stringPropertyNames()) {
            if (filePath.equals(pairs.getProperty(id))) {
                return id;
            }
        }
        String id = UUID.randomUUID().toString();
        saveIdWithPath(filePath, id);
        return id;
    }

    public synchronized String decodeToPath(String localId) {
        return pairs.getProperty(localId);
    }

    public synchronized boolean isLocalIdRes(String localId) {
        return pairs.containsKey(localId);
    }

    public synchronized void saveIdWithPath(String filePath, String localId) {
        // Keyed by id, so an existing id gets its path overwritten, and one path may sit under
        // several ids.
        pairs.setProperty(localId, filePath);
        save();
    }

    public synchronized void clean() {
        pairs.clear();
        save();
    }

    private void save() {
        try (FileOutputStream out = new FileOutputStream(file)) {
            pairs.store(out, null);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
