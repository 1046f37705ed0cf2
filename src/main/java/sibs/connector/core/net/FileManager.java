/*
 * Reads and writes whole text files in the app's private storage through one static instance that
 * captures the application context when the class loads, so HttpResponse.appContext must be set
 * before first use. A null or empty write deletes the file instead of storing nothing, and read
 * failures, including a missing file, return null.
 */
package sibs.connector.core.net;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import sibs.connector.core.HttpResponse;
import sibs.connector.core.Utils.PrivateLogs;

public final class FileManager {

    private static FileManager instance = new FileManager();

    private Context context;


    FileManager() {
        this.context = HttpResponse.appContext;
    }


    public static String readFile(String filename) {
        return instance.readFileInternal(filename);
    }

    public static boolean writeFile(String filename, String str) {
        return instance.writeFileInternal(filename, str);
    }

    private String readFileInternal(String filename) {
        try {
            FileInputStream fis = context.openFileInput(filename);
            StringBuilder buffer = new StringBuilder();
            InputStreamReader isr = new InputStreamReader(fis);
            // Reading here and writing with getBytes both use the platform default charset, so
            // text round-trips on the same device.
            BufferedReader reader = new BufferedReader(isr);

            // read the content as written, without adding line breaks
            char[] chunk = new char[1024];
            int count;
            // Reads in 1024-character chunks and appends them unchanged; a 2500-character file
            // takes reads of 1024, 1024 and 452 before -1 ends the loop.
            while ((count = reader.read(chunk)) != -1) {
                buffer.append(chunk, 0, count);
            }

            reader.close();
            isr.close();
            fis.close();
            return buffer.toString();
        } catch (Exception e) {
            PrivateLogs.e("HCE FileManager", "readFilePrivate: " + e.getMessage());
            return null;
        }

    }

    private boolean writeFileInternal(String filename, String str) {
        if (str == null || str.isEmpty()) {
            deleteFileInternal(filename);
            // Returns true whatever deleteFile reports, so writing "" to a file that never existed
            // still succeeds, and readFile on that name then returns null.
            return true;
        }

        try {
            FileOutputStream outFile;
            // MODE_PRIVATE replaces any existing content rather than appending to it.
            outFile = context.openFileOutput(filename, Context.MODE_PRIVATE);
            if (str != null)
                outFile.write(str.getBytes());
            outFile.close();
            return true;
        } catch (IOException e) {
            PrivateLogs.e("HCE FileManager", "writeFilePrivate: " + e.getMessage());
            return false;
        }
    }

    //  Delete file from local storage.
    private boolean deleteFileInternal(String filename) {
        // deleteFile reports false when there was no such file; that result is passed back but not
        // used by writeFileInternal.
        try {
            //  delete file
            return context.deleteFile(filename);
        } catch (Exception e) {
            PrivateLogs.e("HCE FileManager", "deleteFilePrivate: " + e.getMessage());
            return false;
        }
    }
}
