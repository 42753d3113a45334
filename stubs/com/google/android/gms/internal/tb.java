/*
 * Stand-in for Play services' Tag Manager container requester. There is no server: a container is
 * the file named by its id in a folder on this machine, and the answer is given at once on the
 * caller's thread.
 */
package com.google.android.gms.internal;

import android.content.Context;

import com.google.android.gms.common.api.Status;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class tb {
    private String folder;

    public tb(Context context) {
    }

    /** The folder containers are read from. */
    public void a(String address) {
        this.folder = address;
    }

    /**
     * Answers with Status.a and the container read from the file; Status.a and no container when
     * the file is empty; Status.c when there is no folder or file.
     */
    public void a(String containerId, Integer version, String tagId, td callback) {
        File file = folder == null ? null : new File(folder, containerId);
        if (file == null || !file.isFile()) {
            callback.a(new tk(Status.c, null));
            return;
        }
        String text;
        try {
            text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            callback.a(new tk(Status.c, null));
            return;
        }
        tr container = text.isEmpty() ? null : new tr(text);
        callback.a(new tk(Status.a, new tk.Loaded(container, file.lastModified())));
    }
}
