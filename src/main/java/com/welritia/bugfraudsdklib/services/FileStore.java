/*
 * Saves and loads a single Serializable object in a named app-private file using Java
 * serialization. load returns null when the file is missing or unreadable, or when a class cannot
 * be resolved. save replaces the file's contents and drops write failures without a signal.
 */
package com.welritia.bugfraudsdklib.services;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class FileStore {
    private final String fileName;
    private final Context context;

    public FileStore(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    public Serializable load() {
        Serializable object;
        try (FileInputStream fileinputstream = context.openFileInput(fileName);
             ObjectInputStream objectinputstream = new ObjectInputStream(fileinputstream)) {
            // Returns whatever single object save last wrote; the caller must cast it to the type
            // it expects.
            object = (Serializable) objectinputstream.readObject();
        } catch (IOException ioexception) {
            object = null;
        } catch (ClassNotFoundException classnotfoundexception) {
            object = null;
        }

        return object;
    }

    public void save(Serializable obj) {
        // MODE_PRIVATE overwrites the file rather than appending, so each save replaces the
        // previous object.
        try (FileOutputStream fileoutputstream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
             ObjectOutputStream objectoutputstream = new ObjectOutputStream(fileoutputstream)) {
            objectoutputstream.writeObject(obj);
        } catch (IOException ioexception) {
        }
    }
}
