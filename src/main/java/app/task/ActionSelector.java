/*
 * Walks the option groups of an ActionSpec and reports to a callback only those groups whose type
 * equals this selector's mode. In mode 1, the options are ordered either by VideoFormatSelector or
 * by SequentialOrder. Mode 1 reports the whole order once through onGroup when it has more than
 * one entry, then each index through onOption. Any other mode reports every option index in
 * sequence and never calls onGroup.
 */
package app.task;

import format.VideoFormatSelector;
import sequence.SequentialOrder;

import android.content.Context;

import java.io.IOException;
import java.util.Arrays;

public final class ActionSelector implements Dispatcher {

    public final Context context;
    /**
     * The factories set this to 1, 2 or 0, and it is compared with each group's type to pick the
     * groups to dispatch.
     */
    public final int mode;
    public final boolean randomized;
    public final boolean strictMode;

    public ActionSelector(int mode, Context context, boolean randomized, boolean strictMode) {
        this.context = context;
        this.mode = mode;
        this.randomized = randomized;
        this.strictMode = strictMode;
    }

    public static ActionSelector forRandomized(Context context, boolean randomized, boolean strictMode) {
        // Mode 1 is the only mode that uses the context and the two flags.
        return new ActionSelector(1, context, randomized, strictMode);
    }

    public static ActionSelector forAll() {
        // Mode 2 dispatches groups of type 2, listing all of their options in order.
        return new ActionSelector(2, null, false, false);
    }

    public static ActionSelector forNone() {
        // Mode 0 still dispatches groups whose type is 0, using the same in-order listing as mode
        // 2.
        return new ActionSelector(0, null, false, false);
    }

    @Override
    public void dispatch(ActionSpec action, Dispatcher.Callback2 callback) throws IOException {
        int i = 0;
        while (i < action.groups.length) {
            int k;
            int[] order;
            ActionSpec.Option[] options = action.groups[i].options;
            if (action.groups[i].type == mode) {
                if (mode == 1) {
                    if (randomized) {
                        // The strict flag reaches the selector only when strictMode is on and the
                        // action has a non-null restriction.
                        order = VideoFormatSelector.selectTrackIndices(context, Arrays.asList(options), null, strictMode && action.restriction != null);
                    } else {
                        order = SequentialOrder.create(options.length);
                    }
                    k = order.length;
                    // 多于一个选项时先整体回调一次，再逐个回调
                    if (k > 1) {
                        callback.onGroup(action, i, order);
                    }
                    for (int effective : order) {
                        callback.onOption(action, i, effective);
                    }
                } else {
                    // For a matching group with three options, this branch calls onOption with 0,
                    // 1 and 2 in that order.
                    k = 0;
                    while (k < options.length) {
                        callback.onOption(action, i, k);
                        k++;
                    }
                }
            }
            i++;
        }
    }
}
