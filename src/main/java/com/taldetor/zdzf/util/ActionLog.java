/*
 * Holds the in-memory queue of pending log lines and reads the log file back as one text; the file
 * is actionLog.txt in the app's private files folder.
 */
package com.taldetor.zdzf.util;

import com.taldetor.zdzf.MyApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The user action log: lines waiting to be written (tempQueue, which WriteLogThread waits to see
 * drained) and the log file in the app's files folder, uploaded by CommonRepository.upload().
 */
public class ActionLog {

    static final String FILE_NAME = "actionLog.txt";

    /** Log lines not yet written to the file. */
    public static final Queue<String> tempQueue = new ConcurrentLinkedQueue<>();

    /** The log file's content, one line per entry; empty when there is no file yet. */
    public static StringBuilder readTxtFile() {
        StringBuilder content = new StringBuilder();
        File file = new File(MyApplication.getContext().getFilesDir(), FILE_NAME);
        // A missing file, or a directory with that name, gives an empty builder.
        if (!file.isFile()) {
            return content;
        }
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Every line, the last one included, ends with '\n', whatever line endings the
                // file had.
                content.append(line).append('\n');
            }
        } catch (IOException e) {
            // On a read error, the lines read so far are returned.
            e.printStackTrace();
        }
        return content;
    }
}
