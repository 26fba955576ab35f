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
    private final File file = new File(AppUtils.getApplicationContext().getFilesDir(), "localid.properties");
    private final Properties pairs = new Properties();

    private StorageToolsManager() {
        if (file.isFile()) {
            try (FileInputStream in = new FileInputStream(file)) {
                pairs.load(in);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A manager over what the cache file holds now. */
    public static StorageToolsManager getInstance() {
        return new StorageToolsManager();
    }

    public String encodeToLocalId(String filePath) {
        for (String id : pairs.stringPropertyNames()) {
            if (filePath.equals(pairs.getProperty(id))) {
                return id;
            }
        }
        String id = UUID.randomUUID().toString();
        saveIdWithPath(filePath, id);
        return id;
    }

    public String decodeToPath(String localId) {
        return pairs.getProperty(localId);
    }

    public boolean isLocalIdRes(String localId) {
        return pairs.containsKey(localId);
    }

    public void saveIdWithPath(String filePath, String localId) {
        pairs.setProperty(localId, filePath);
        save();
    }

    public void clean() {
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
