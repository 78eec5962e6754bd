package com.game.BubbleTotem;

import android.app.Activity;
import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Reads and writes the save file as a private file of the app. Each Open returns false when the
 * file cannot be opened, which for input means no save exists yet.
 */
public class DataAccess {
    private FileInputStream mInput = null;
    private FileOutputStream mOutput = null;

    public boolean OpenInputFile(Activity act, String name) {
        try {
            mInput = act.openFileInput(name);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean OpenOutFile(Activity act, String name) {
        try {
            mOutput = act.openFileOutput(name, Context.MODE_PRIVATE);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Fills buff from the file; a shorter file leaves the rest of buff as it was.
     */
    public int read(byte[] buff) {
        int total = 0;
        try {
            int n;
            while (total < buff.length && (n = mInput.read(buff, total, buff.length - total)) > 0) {
                total += n;
            }
        } catch (IOException e) {
            return total;
        }
        return total;
    }

    public void write(byte[] buff) {
        try {
            mOutput.write(buff);
        } catch (IOException e) {
            return;
        }
    }

    public void CloseInputFile() {
        try {
            mInput.close();
        } catch (IOException e) {
            return;
        }
    }

    public void CloseOutputFile() {
        try {
            mOutput.close();
        } catch (IOException e) {
            return;
        }
    }
}
