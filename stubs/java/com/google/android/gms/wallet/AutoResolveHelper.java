// Stand-in for Google Pay's result helper: hands a failed payment task back to the activity as RESULT_ERROR.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;

    private AutoResolveHelper() {
    }

    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(completed -> {
            int resultCode = completed.isSuccessful() ? Activity.RESULT_OK : RESULT_ERROR;
            try {
                activity.createPendingResult(requestCode, new Intent(), PendingIntent.FLAG_ONE_SHOT).send(resultCode);
            } catch (PendingIntent.CanceledException ignored) {
                // the activity is gone; nobody waits for the result
            }
        });
    }
}
