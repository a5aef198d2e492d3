/*
 * Lets a progress view take a maximum and a current value.
 */
package com.bramelio.plugin.view.progress;

public interface ProgressIndicator {
    void setMax(int max);

    void setProgress(int progress);
}
