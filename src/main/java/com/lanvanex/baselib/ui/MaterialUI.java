/*
 * Builds and shows dialogs from the material-dialogs library through static helpers, so callers
 * need no dialog code of their own. Nearly every helper follows the same path: it creates a
 * MaterialDialog with the default behavior, adds each optional part only when its argument is set,
 * attaches buttons and callbacks, and then calls show(). The String overloads treat null as "omit
 * this part", and the resource-id overloads treat 0 the same way. Callbacks are Kotlin function
 * types, so the Java lambdas return null where Kotlin expects Unit.
 */
package com.lanvanex.baselib.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.text.InputType;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.checkbox.DialogCheckboxExtKt;
import com.afollestad.materialdialogs.datetime.DatePickerExtKt;
import com.afollestad.materialdialogs.datetime.DateTimePickerExtKt;
import com.afollestad.materialdialogs.files.DialogFileChooserExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.afollestad.materialdialogs.list.DialogMultiChoiceExtKt;
import com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt;
import com.lanvanex.baselib.R;
import com.lanvanex.baselib.utils.LogsUtils;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds no instance state; the only shared member is TAG, which the file chooser's filter uses for
 * logging.
 */
public class MaterialUI {
    private static final String TAG = "MaterialUI";

    /**
     * Delegates to the eighteen-argument resource-id overload below and passes 0 or null for every
     * checkbox, list and choice slot, so that overload skips all of them.
     */
    public static void showMaterialDialog(Context context, int title, int content, int positiveButton,
                                          Function1<MaterialDialog, Unit> positiveCallback) {
        // The leading 0 leaves the title out, so the three ids give the message, a positive
        // button that only closes, and a negative button that runs the callback.
        showMaterialDialog(context, 0,title, content, null, positiveButton, positiveCallback, 0, null, 0, null, 0, null, null, 0, null, null, null);
    }

    public static void showMaterialDialog(Context context, String title, String content, String positiveButton,
                                          Function1<MaterialDialog, Unit> positiveCallback, String negativeButton, Function1<MaterialDialog, Unit> negativeCallback) {
        // Each part is added only when its text is non-null. For example, passing null for
        // negativeButton gives a dialog with a title, a message and only a positive button.
        MaterialDialog materialDialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        if (title != null) {
            materialDialog.title(null, title);
        }
        if (content != null) {
            materialDialog.message(null, content, null);
        }
        if (positiveButton != null) {
            materialDialog.positiveButton(null, positiveButton, positiveCallback);
        }
        if (negativeButton != null) {
            materialDialog.negativeButton(null, negativeButton, negativeCallback);
        }
        materialDialog.show();
    }

    /**
     * Same as the plain String overload, except that the cancel listener covers both the negative
     * button and a cancel by back press or outside touch.
     */
    public static void showMaterialDialogMonitorCancel(Context context, String title, String content, String positiveButton,
                                          Function1<MaterialDialog, Unit> positiveCallback, String negativeButton, DialogInterface.OnCancelListener listener) {
        MaterialDialog materialDialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        if (title != null) {
            materialDialog.title(null, title);
        }
        if (content != null) {
            materialDialog.message(null, content, null);
        }
        if (positiveButton != null) {
            materialDialog.positiveButton(null, positiveButton, positiveCallback);
        }
        if (negativeButton != null) {
            // Pressing an action button does not fire the dialog's OnCancelListener, so the
            // negative button calls the listener itself with this dialog as the DialogInterface;
            // this makes both ways of backing out reach the same handler.
            materialDialog.negativeButton(null, negativeButton, it -> {
                if (listener != null) {
                    listener.onCancel(it);
                }
                return null;
            });
        }
        // Covers cancels that do not come from a button, such as the back key. A null listener is
        // allowed here and in the lambda above.
        materialDialog.setOnCancelListener(listener);
        materialDialog.show();
    }

    /**
     * Configures the dialog exactly as the String overload does but never shows it. The caller
     * owns the returned dialog and must call show() on it, and may still add listeners or change
     * settings first.
     */
    public static MaterialDialog getMaterialDialog(Context context, String title, String content, String positiveButton,
                                                   Function1<MaterialDialog, Unit> positiveCallback, String negativeButton, Function1<MaterialDialog, Unit> negativeCallback) {
        MaterialDialog materialDialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        if (title != null) {
            materialDialog.title(null, title);
        }
        if (content != null) {
            materialDialog.message(null, content, null);
        }
        if (positiveButton != null) {
            materialDialog.positiveButton(null, positiveButton, positiveCallback);
        }
        if (negativeButton != null) {
            materialDialog.negativeButton(null, negativeButton, negativeCallback);
        }
        return materialDialog;
    }

    public static void showMaterialDialog(Context context, String title, String content, String positiveButton,
                                          Function1<MaterialDialog, Unit> positiveCallback, String negativeButton, Function1<MaterialDialog, Unit> negativeCallback, DialogInterface.OnDismissListener dismissListener) {
        MaterialDialog materialDialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        if (title != null) {
            materialDialog.title(null, title);
        }
        if (content != null) {
            materialDialog.message(null, content, null);
        }
        if (positiveButton != null) {
            materialDialog.positiveButton(null, positiveButton, positiveCallback);
        }
        if (negativeButton != null) {
            materialDialog.negativeButton(null, negativeButton, negativeCallback);
        }
        // The dismiss listener runs however the dialog closes, whether by a button, by cancel or
        // by a call to dismiss().
        materialDialog.setOnDismissListener(dismissListener);
        materialDialog.show();
    }

    /**
     * Resource-id overload in which 0 in any id slot omits that part, and the matching callback
     * and arrays are then ignored. The checkbox, plain list, single-choice list and multi-choice
     * list are all added in that order when their ids are non-zero, so one dialog can carry
     * several of them.
     */
    public static void showMaterialDialog(Context context, int title, int content, int positiveButton,
                                          Function1<MaterialDialog, Unit> positiveCallback, int negativeButton, Function1<MaterialDialog, Unit> negativeCallback,
                                          int prompt, Function1<Boolean, Unit> checkBoxPrompt, int items, Function3<MaterialDialog, Integer, CharSequence, Unit> itemsCallback,
                                          int singleChoice, int[] initialSelection, Function3<MaterialDialog, Integer, CharSequence, Unit> singleChoiceCallback,
                                          int multiChoiceItems, int[] multiChoiceInitialSelection, int[] disabledChoices, Function3<MaterialDialog, int[], List<? extends CharSequence>, Unit> multiChoiceCallback) {
        MaterialDialog materialDialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        if (title != 0) {
            materialDialog.title(title, null);
        }
        if (content != 0) {
            materialDialog.message(content, null, null);
        }
        if (positiveButton != 0) {
            materialDialog.positiveButton(positiveButton, null, positiveCallback);
        }
        if (negativeButton != 0) {
            materialDialog.negativeButton(negativeButton, null, negativeCallback);
        }
        if (prompt != 0) {
            // The checkbox text comes from the prompt resource and starts unchecked;
            // checkBoxPrompt receives the new checked state on each toggle.
            DialogCheckboxExtKt.checkBoxPrompt(materialDialog, prompt, null, false, checkBoxPrompt);
        }
        if (items != 0) {
            // The list entries come from the array resource in items, with no disabled entries.
            DialogListExtKt.listItems(materialDialog, items, null, null, true, itemsCallback);
        }
        // Only the first element of initialSelection is used. For example, {2, 5} preselects index
        // 2, while null or an empty array falls back to index 0, so the first item always starts
        // selected.
        if (singleChoice != 0) {
            DialogSingleChoiceExtKt.listItemsSingleChoice(materialDialog, singleChoice, null, null,
                    initialSelection != null && initialSelection.length > 0 ? initialSelection[0] : 0, true, singleChoiceCallback);
        }
        // A null multiChoiceInitialSelection becomes an empty array, so nothing starts checked.
        // disabledChoices is passed through as given, and the last flag forbids confirming with
        // nothing checked.
        if (multiChoiceItems != 0) {
            DialogMultiChoiceExtKt.listItemsMultiChoice(materialDialog, multiChoiceItems, null, disabledChoices,
                    multiChoiceInitialSelection != null ? multiChoiceInitialSelection : new int[0], true, false, multiChoiceCallback);
        }
        materialDialog.show();
    }

    public static void showMaterialDatePicker(Context context, Function2<MaterialDialog, Calendar, Unit> callback) {
        MaterialDialog materialDialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        // Passing null for every optional picker setting and false for the flag leaves the
        // library's defaults in place; callback receives the dialog and the chosen date as a
        // Calendar.
        DatePickerExtKt.datePicker(materialDialog,
                null,
                null,
                null,
                false,
                callback);
        // The buttons only supply their labels and no-op listeners; the picker attaches its own
        // handling of the positive action, which delivers the chosen date to callback.
        materialDialog.positiveButton(android.R.string.ok, null, it -> null);
        materialDialog.negativeButton(android.R.string.cancel, null, it -> null);
        materialDialog.show();
    }

    public static void showMaterialDateTimePicker(Context context, Function2<MaterialDialog, Calendar, Unit> callback) {
        MaterialDialog materialDialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        // As in the date picker, the optional settings are null and the three flags are false, so
        // the library defaults apply; callback receives both the date and the time in one
        // Calendar.
        DateTimePickerExtKt.dateTimePicker(
                materialDialog,
                null,
                null,
                false,
                false,
                false,
                callback
        );
        materialDialog.positiveButton(android.R.string.ok, null, it -> null);
        materialDialog.negativeButton(android.R.string.cancel, null, it -> null);
        materialDialog.show();
    }

    public static void showMaterialInputDialog(Context context, String title, String content, Function2<MaterialDialog, CharSequence, Unit> inputCallback) {
        MaterialDialog materialDialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        // The title is set without a null check, unlike the message below.
        materialDialog.title(null, title);
        if (content != null) {
            materialDialog.message(null, content, null);
        }
        // A single-line text field that capitalises the start of each sentence. The true flag
        // holds inputCallback until the positive button is pressed, and the false flag does not
        // allow empty input, so the text passed back is never empty.
        DialogInputExtKt.input(materialDialog, null, null, null, null, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES, null, true, false, inputCallback);
        materialDialog.positiveButton(android.R.string.ok, null, it -> null);
        materialDialog.negativeButton(android.R.string.cancel, null, it -> null);
        materialDialog.show();
    }

    public static void showMaterialInputDialog(Context context, String title, String content, boolean autoDismiss, Function2<MaterialDialog, CharSequence, Unit> inputCallback) {
        MaterialDialog materialDialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        materialDialog.title(null, title);
        if (content != null) {
            materialDialog.message(null, content, null);
        }
        DialogInputExtKt.input(materialDialog, null, null, null, null, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES, null, true, false, inputCallback);
        materialDialog.positiveButton(android.R.string.ok, null, it -> null);
        // With auto-dismiss turned off, pressing a button no longer closes the dialog, so the
        // negative button has to call dismiss() itself. The positive button stays open, so
        // inputCallback can check the text and dismiss the dialog when it is accepted.
        materialDialog.negativeButton(android.R.string.cancel, null, it -> {
            materialDialog.dismiss();
            return null;
        });
        // Calls the library's internal Kotlin member by its compiled Java name. This applies to
        // both action buttons.
        materialDialog.setAutoDismissEnabled$core(autoDismiss);
        materialDialog.show();
    }

    public static void showMaterialInputDialog(Context context, String title, String content, Function2<MaterialDialog, CharSequence, Unit> inputCallback, DialogInterface.OnCancelListener onCancelListener) {
        MaterialDialog materialDialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        materialDialog.title(null, title);
        if (content != null) {
            materialDialog.message(null, content, null);
        }
        DialogInputExtKt.input(materialDialog, null, null, null, null, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES, null, true, false, inputCallback);
        materialDialog.positiveButton(android.R.string.ok, null, it -> null);
        // Routes the Cancel button to the same listener that handles a back press or outside
        // touch, because a button click does not fire OnCancelListener.
        materialDialog.negativeButton(android.R.string.cancel, null, it -> {
            if (onCancelListener != null) {
                onCancelListener.onCancel(it);
            }
            return null;
        });
        materialDialog.setOnCancelListener(onCancelListener);
        materialDialog.show();
    }

    public static void showMaterialInputCheckDialog(Context context, String title, String content, Function2<MaterialDialog, CharSequence, Unit> inputCallback, String checkBoxPromptText, Function1<Boolean, Unit> checkBoxCallback) {
        MaterialDialog materialDialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        materialDialog.title(null, title);
        if (content != null) {
            materialDialog.message(null, content, null);
        }
        DialogInputExtKt.input(materialDialog, null, null, null, null, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES, null, true, false, inputCallback);
        materialDialog.positiveButton(android.R.string.ok, null, it -> null);
        materialDialog.negativeButton(android.R.string.cancel, null, it -> null);
        // A resource id of 0 makes the library use checkBoxPromptText instead. The box starts
        // unchecked, and checkBoxCallback receives the new state on each toggle.
        DialogCheckboxExtKt.checkBoxPrompt(materialDialog, 0, checkBoxPromptText, false, checkBoxCallback);
        materialDialog.show();
    }

    public static void showMaterialSingleChoiceDialog(Context context, String title, int itemsRes,
                                                      Function3<MaterialDialog, Integer, CharSequence, Unit> callback) {
        // No item is disabled, and the literal 0 passed below preselects the first entry of the
        // itemsRes array.
        int[] disabledIndices = {};
        MaterialDialog materialDialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        materialDialog.title(null, title);
        DialogSingleChoiceExtKt.listItemsSingleChoice(materialDialog,
                itemsRes,
                null,
                disabledIndices,
                0,
                true,
                callback);
        // The positive button confirms the choice, which is delivered to callback together with
        // its index and text.
        materialDialog.positiveButton(android.R.string.yes, null, it -> null);
        materialDialog.show();
    }

    public static void showMaterialSingleChoiceDialog(Context context, String title, List<CharSequence> items, Function3<MaterialDialog, Integer, CharSequence, Unit> callback) {
        // Defaults to no disabled entries and the first item preselected.
        showMaterialSingleChoiceDialog(context, title, items, callback, new int[]{}, 0);
    }

    public static void showMaterialSingleChoiceDialog(Context context, String title, List<CharSequence> items, Function3<MaterialDialog, Integer, CharSequence, Unit> callback, int[] disabledIndices) {
        // Keeps the first item preselected; an index listed in disabledIndices cannot be selected.
        showMaterialSingleChoiceDialog(context, title, items, callback, disabledIndices, 0);
    }

    /**
     * Takes the items as a List instead of an array resource, so the resource argument below is
     * null. initialSelection is the index that starts checked.
     */
    public static void showMaterialSingleChoiceDialog(Context context, String title, List<CharSequence> items, Function3<MaterialDialog, Integer, CharSequence, Unit> callback, int[] disabledIndices, int initialSelection) {
        MaterialDialog materialDialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        if (title != null) {
            materialDialog.title(null, title);
        }
        DialogSingleChoiceExtKt.listItemsSingleChoice(materialDialog,
                null,
                items,
                disabledIndices,
                initialSelection,
                true,
                callback);
        // Unlike the other helpers, the button label is a fixed string literal, not a string
        // resource.
        materialDialog.positiveButton(null, "确定", it -> null);
        materialDialog.show();
    }

    public static void showMaterialFileChoiceDialog(Context context) {
        MaterialDialog materialDialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        // Browsing starts at the root of the device's external storage. The first true flag holds
        // the selection until the positive button is pressed, and the second allows creating
        // folders, with a null label so the library picks one.
        DialogFileChooserExtKt.fileChooser(materialDialog,
                context,
                Environment.getExternalStorageDirectory(),
                new Function1<File, Boolean>() {
                    @Override
                    public Boolean invoke(File f) {
                        // Logs every entry the filter checks, so each directory listing writes one
                        // error-level log line per file.
                        LogsUtils.e(TAG, f.getName());
                        // Directories always pass so that the user can keep browsing. Files pass
                        // only when the name ends in one of the five extensions, and the check is
                        // case-sensitive. For example, notes.pdf is shown, while NOTES.PDF and
                        // notes.txt are hidden.
                        return !f.isFile() ||
                                f.getName().endsWith(".pdf") ||
                                f.getName().endsWith(".doc") ||
                                f.getName().endsWith(".xls") ||
                                f.getName().endsWith(".ppt") ||
                                f.getName().endsWith(".jpg");
                    }
                },
                true,
                R.string.files_default_empty_text,
                true,
                null,
                new Function2<MaterialDialog, File, Unit>() {
                    @Override
                    public Unit invoke(MaterialDialog dialog, File file) {
                        // The only action on selection is a short toast with the absolute path; no
                        // file is returned to the caller.
                        Toast.makeText(context, "Selected file: " + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                        return null;
                    }
                });
        materialDialog.positiveButton(android.R.string.ok, null, it -> null);
        materialDialog.negativeButton(android.R.string.cancel, null, it -> null);
        materialDialog.show();
    }

    public static void showMaterialListChoiceDialog(Context context, String title, List<? extends CharSequence> items,
                                                    Function3<MaterialDialog, Integer, CharSequence, Unit> callback) {
        MaterialDialog materialDialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        if (title != null) {
            materialDialog.title(null, title);
        }
        // A plain list with no disabled entries and no action buttons. callback receives the
        // dialog, the index and the text of the tapped item.
        DialogListExtKt.listItems(materialDialog,
                null,
                items,
                null,
                true,
                callback);
        materialDialog.show();
    }
}
