package com.alipay.android.phone.mobilecommon.multimediabiz.biz.storage.tools;

import com.alipay.xmedia.common.biz.utils.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.UUID;

/** localId -> path pairs in a Properties file in the files folder: read on first use, written on each change. */
public class StorageToolsManager {
    private static StorageToolsManager instance;
    private final File file;
    private Properties pairs;

    StorageToolsManager(File dir) {
        file = new File(dir, "localid.properties");
    }

    /** The manager of the current application's files folder. */
    public static synchronized StorageToolsManager getInstance() {
        File dir = AppUtils.getApplicationContext().getFilesDir();
        if (instance == null || !dir.equals(instance.file.getParentFile())) {
            instance = new StorageToolsManager(dir);
        }
        return instance;
    }

    public synchronized String encodeToLocalId(String filePath) {
        for (String id : pairs().stringPropertyNames()) {
            if (filePath.equals(pairs.getProperty(id))) {
                return id;
            }
        }
        String id = UUID.randomUUID().toString();
        saveIdWithPath(filePath, id);
        return id;
    }

    public synchronized String decodeToPath(String localId) {
        return pairs().getProperty(localId);
    }

    public synchronized boolean isLocalIdRes(String localId) {
        return pairs().containsKey(localId);
    }

    public synchronized void saveIdWithPath(String filePath, String localId) {
        pairs().setProperty(localId, filePath);
        save();
    }

    public synchronized void clean() {
        pairs().clear();
        save();
    }

    private Properties pairs() {
        if (pairs == null) {
            pairs = new Properties();
            if (file.isFile()) {
                try (FileInputStream in = new FileInputStream(file)) {
                    pairs.load(in);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return pairs;
    }

    private void save() {
        try (FileOutputStream out = new FileOutputStream(file)) {
            pairs.store(out, null);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
