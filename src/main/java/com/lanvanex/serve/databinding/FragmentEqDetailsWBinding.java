/*
 * Binds the fragment_eq_details_w layout, a LinearLayout root with seventeen named children: image
 * views, a radio group and two radio buttons, edit fields, nested LinearLayouts, a RecyclerView
 * and text views. bind searches for the children in declaration order, stops at the first one
 * absent and reports it by resource name in a NullPointerException. It builds the binding only
 * when all seventeen exist. Both inflate overloads end in bind, and FragmentEqDetailsWMBinding
 * also calls bind directly on its view with id detail, so this class binds both a standalone
 * layout and that included view.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentEqDetailsWBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Field names mirror the ids they were found by, including the leading capital, so R.id.ImgNP
     * and R.id.RGEQModel must exist under exactly these names.
     */
    @NonNull
    public final ImageView ImgNP;

    @NonNull
    public final RadioGroup RGEQModel;

    /**
     * etEqModel is an EditText while tvEqModel further down is a TextView. They are separate views
     * found by different ids.
     */
    @NonNull
    public final EditText etEqModel;

    @NonNull
    public final LinearLayout layAddEPP;

    @NonNull
    public final LinearLayout layNP;

    @NonNull
    public final LinearLayout layRGExist;

    /**
     * A second, separate LinearLayout looked up by its own id; bind requires both layRGExist and
     * layRGExist1.
     */
    @NonNull
    public final LinearLayout layRGExist1;

    /**
     * Found by id in the whole tree, not through RGEQModel. bind does not check that these buttons
     * sit inside that group.
     */
    @NonNull
    public final RadioButton radioButton1;

    @NonNull
    public final RadioButton radioButton2;

    @NonNull
    public final RecyclerView rcvEQDetailsParams;

    @NonNull
    public final ImageView takePhotoEQNP;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvEQType;

    @NonNull
    public final TextView tvEpNum;

    @NonNull
    public final TextView tvEqModel;

    /**
     * tvInputMaker and tvInputNum are typed EditText, so the layout must declare editable text
     * fields under these ids.
     */
    @NonNull
    public final EditText tvInputMaker;

    @NonNull
    public final EditText tvInputNum;

    /**
     * Eighteen parameters in the same order as the fields; bind is the only caller.
     */
    private FragmentEqDetailsWBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ImgNP, @NonNull RadioGroup RGEQModel,
            @NonNull EditText etEqModel, @NonNull LinearLayout layAddEPP,
            @NonNull LinearLayout layNP, @NonNull LinearLayout layRGExist,
            @NonNull LinearLayout layRGExist1, @NonNull RadioButton radioButton1,
            @NonNull RadioButton radioButton2, @NonNull RecyclerView rcvEQDetailsParams,
            @NonNull ImageView takePhotoEQNP, @NonNull TextView tvCompany,
            @NonNull TextView tvEQType, @NonNull TextView tvEpNum, @NonNull TextView tvEqModel,
            @NonNull EditText tvInputMaker, @NonNull EditText tvInputNum) {
        this.rootView = rootView;
        this.ImgNP = ImgNP;
        this.RGEQModel = RGEQModel;
        this.etEqModel = etEqModel;
        this.layAddEPP = layAddEPP;
        this.layNP = layNP;
        this.layRGExist = layRGExist;
        this.layRGExist1 = layRGExist1;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.rcvEQDetailsParams = rcvEQDetailsParams;
        this.takePhotoEQNP = takePhotoEQNP;
        this.tvCompany = tvCompany;
        this.tvEQType = tvEQType;
        this.tvEpNum = tvEpNum;
        this.tvEqModel = tvEqModel;
        this.tvInputMaker = tvInputMaker;
        this.tvInputNum = tvInputNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEqDetailsWBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEqDetailsWBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects. The
        // parent only lends its layout params.
        View root = inflater.inflate(R.layout.fragment_eq_details_w, parent, false);
        // attachToParent true with a null parent fails in addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEqDetailsWBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // With seventeen lookups, a view missing late in the list is reached only after all the
        // earlier searches. For example, if tvInputNum is absent, sixteen views are found and the
        // break leaves id set to R.id.tvInputNum.
        missingId: {
            id = R.id.ImgNP;
            ImageView ImgNP = rootView.findViewById(id);
            if (ImgNP == null) {
                break missingId;
            }

            id = R.id.RGEQModel;
            RadioGroup RGEQModel = rootView.findViewById(id);
            if (RGEQModel == null) {
                break missingId;
            }

            id = R.id.etEqModel;
            EditText etEqModel = rootView.findViewById(id);
            if (etEqModel == null) {
                break missingId;
            }

            id = R.id.layAddEPP;
            LinearLayout layAddEPP = rootView.findViewById(id);
            if (layAddEPP == null) {
                break missingId;
            }

            id = R.id.layNP;
            LinearLayout layNP = rootView.findViewById(id);
            if (layNP == null) {
                break missingId;
            }

            id = R.id.layRGExist;
            LinearLayout layRGExist = rootView.findViewById(id);
            if (layRGExist == null) {
                break missingId;
            }

            id = R.id.layRGExist1;
            LinearLayout layRGExist1 = rootView.findViewById(id);
            if (layRGExist1 == null) {
                break missingId;
            }

            id = R.id.radioButton1;
            RadioButton radioButton1 = rootView.findViewById(id);
            if (radioButton1 == null) {
                break missingId;
            }

            id = R.id.radioButton2;
            RadioButton radioButton2 = rootView.findViewById(id);
            if (radioButton2 == null) {
                break missingId;
            }

            id = R.id.rcvEQDetailsParams;
            RecyclerView rcvEQDetailsParams = rootView.findViewById(id);
            if (rcvEQDetailsParams == null) {
                break missingId;
            }

            id = R.id.takePhotoEQNP;
            ImageView takePhotoEQNP = rootView.findViewById(id);
            if (takePhotoEQNP == null) {
                break missingId;
            }

            id = R.id.tvCompany;
            TextView tvCompany = rootView.findViewById(id);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tvEQType;
            TextView tvEQType = rootView.findViewById(id);
            if (tvEQType == null) {
                break missingId;
            }

            id = R.id.tvEpNum;
            TextView tvEpNum = rootView.findViewById(id);
            if (tvEpNum == null) {
                break missingId;
            }

            id = R.id.tvEqModel;
            TextView tvEqModel = rootView.findViewById(id);
            if (tvEqModel == null) {
                break missingId;
            }

            id = R.id.tvInputMaker;
            EditText tvInputMaker = rootView.findViewById(id);
            if (tvInputMaker == null) {
                break missingId;
            }

            id = R.id.tvInputNum;
            EditText tvInputNum = rootView.findViewById(id);
            if (tvInputNum == null) {
                break missingId;
            }

            // The root is cast last, after all children are found. A root that is not a
            // LinearLayout throws ClassCastException even though every child exists.
            return new FragmentEqDetailsWBinding((LinearLayout) rootView, ImgNP, RGEQModel,
                    etEqModel, layAddEPP, layNP, layRGExist, layRGExist1, radioButton1,
                    radioButton2, rcvEQDetailsParams, takePhotoEQNP, tvCompany, tvEQType, tvEpNum,
                    tvEqModel, tvInputMaker, tvInputNum);
        }
        // Only the first missing id is reported. Other absent views are not searched once the
        // block has been left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
