/*
 * Robolectric tests that build an ew for one container id over the test's temporary folder, call
 * a("GTM-DEFAULT") and check the status of the cast result. Three cases are covered: a file
 * holding an empty tag list, no file at all, and an empty file.
 */
package com.google.android.gms.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import com.google.android.gms.common.api.Status;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Loads containers from a folder through ew and ex, as the README example does.
 */
@RunWith(RobolectricTestRunner.class)
public class ContainerLoadTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Only the temporary folder's path is handed over, and each test writes or leaves out the file
     * named after its container id there.
     */
    private et load(String containerId) {
        ew loader = new ew(RuntimeEnvironment.getApplication(), new p(), Looper.getMainLooper(),
                containerId, -1, new fe(folder.getRoot().getPath()));
        loader.a("GTM-DEFAULT");
        return (et) loader.getResult();
    }

    @Test
    public void containerFileGivesLoadedHolder() throws Exception {
        File file = folder.newFile("GTM-1");
        Files.write(file.toPath(), "{\"tags\":[]}".getBytes(StandardCharsets.UTF_8));
        // assertSame requires this very Status.a instance, not just an equal status.
        assertSame(Status.a, load("GTM-1").getStatus());
    }

    @Test
    public void missingFileGivesFailure() {
        assertSame(Status.c, load("GTM-MISSING").getStatus());
    }

    @Test
    public void emptyFileGivesStatus8() throws Exception {
        folder.newFile("GTM-EMPTY");
        // This case compares only the numeric status code, not the instance.
        assertEquals(8, load("GTM-EMPTY").getStatus().getStatusCode());
    }
}
