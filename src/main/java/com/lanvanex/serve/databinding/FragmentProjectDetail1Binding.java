/*
 * Binds the views of the fragment_project_detail1 layout, whose root is a RelativeLayout, to typed
 * final fields. These cover two buttons, several LinearLayouts, a menu RecyclerView, a plain View,
 * an inner RelativeLayout, and a nested FragmentProjectDetailBinding for the detail section. Both
 * inflate overloads end in bind, which can also be called on an already inflated root. bind checks
 * each ID in a fixed order and hands the detail subtree to FragmentProjectDetailBinding.bind. If
 * any lookup fails, it throws naming the first missing ID.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentProjectDetail1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnOrderTaking;

    @NonNull
    public final Button btnRefuse;

    @NonNull
    public final LinearLayout comment;

    /**
     * Holds a binding rather than a view: the child with ID detail is wrapped by
     * FragmentProjectDetailBinding, so its inner views are reached through this object's own
     * fields.
     */
    @NonNull
    public final FragmentProjectDetailBinding detail;

    @NonNull
    public final LinearLayout linearLayoutMenu;

    /**
     * Typed only as View, so just the generic View methods are available on it without a cast.
     */
    @NonNull
    public final View menuCancelBackground;

    @NonNull
    public final LinearLayout normalLayout;

    @NonNull
    public final LinearLayout orderTakingLayout;

    @NonNull
    public final LinearLayout prjMore;

    @NonNull
    public final LinearLayout proFollower;

    @NonNull
    public final LinearLayout proShare;

    @NonNull
    public final LinearLayout progress;

    @NonNull
    public final RecyclerView recyclerViewMenu;

    @NonNull
    public final RelativeLayout relativeLayout1;

    /**
     * Declared as a LinearLayout, matching the lookup in bind, so only container methods are
     * available on it without a cast.
     */
    @NonNull
    public final LinearLayout tvFollowerCount;

    /**
     * Private, so instances come only from bind, after every required child has been checked for
     * null.
     */
    private FragmentProjectDetail1Binding(@NonNull RelativeLayout rootView,
            @NonNull Button btnOrderTaking, @NonNull Button btnRefuse,
            @NonNull LinearLayout comment, @NonNull FragmentProjectDetailBinding detail,
            @NonNull LinearLayout linearLayoutMenu, @NonNull View menuCancelBackground,
            @NonNull LinearLayout normalLayout, @NonNull LinearLayout orderTakingLayout,
            @NonNull LinearLayout prjMore, @NonNull LinearLayout proFollower,
            @NonNull LinearLayout proShare, @NonNull LinearLayout progress,
            @NonNull RecyclerView recyclerViewMenu, @NonNull RelativeLayout relativeLayout1,
            @NonNull LinearLayout tvFollowerCount) {
        this.rootView = rootView;
        this.btnOrderTaking = btnOrderTaking;
        this.btnRefuse = btnRefuse;
        this.comment = comment;
        this.detail = detail;
        this.linearLayoutMenu = linearLayoutMenu;
        this.menuCancelBackground = menuCancelBackground;
        this.normalLayout = normalLayout;
        this.orderTakingLayout = orderTakingLayout;
        this.prjMore = prjMore;
        this.proFollower = proFollower;
        this.proShare = proShare;
        this.progress = progress;
        this.recyclerViewMenu = recyclerViewMenu;
        this.relativeLayout1 = relativeLayout1;
        this.tvFollowerCount = tvFollowerCount;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers can use it as that layout
     * without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attachment, so the caller must place the returned root in a hierarchy,
     * and the root's layout parameters are not resolved against any parent.
     */
    @NonNull
    public static FragmentProjectDetail1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProjectDetail1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the layout root, not the parent, comes back from
        // LayoutInflater. The parent only supplies layout parameters here, and attaching is done
        // explicitly below.
        View root = inflater.inflate(R.layout.fragment_project_detail1, parent, false);
        // Attaching requires a non-null parent; a null one makes addView throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProjectDetail1Binding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its ID.
        int id;
        // A break from this labeled block leaves id holding the ID that failed. Only a failure
        // reaches the code after the block, because success returns inside it.
        missingId: {
            id = R.id.btnOrderTaking;
            Button btnOrderTaking = rootView.findViewById(id);
            if (btnOrderTaking == null) {
                break missingId;
            }

            id = R.id.btnRefuse;
            Button btnRefuse = rootView.findViewById(id);
            if (btnRefuse == null) {
                break missingId;
            }

            id = R.id.comment;
            LinearLayout comment = rootView.findViewById(id);
            if (comment == null) {
                break missingId;
            }

            id = R.id.detail;
            // Looked up as a plain View because it is not stored directly; it is passed to the
            // nested binding just below.
            View detail = rootView.findViewById(id);
            if (detail == null) {
                break missingId;
            }
            // Nothing here catches an exception from the nested bind, so a failure inside the
            // detail subtree propagates from this call before the IDs after detail are checked.
            FragmentProjectDetailBinding binding_detail = FragmentProjectDetailBinding.bind(detail);

            id = R.id.linearLayoutMenu;
            LinearLayout linearLayoutMenu = rootView.findViewById(id);
            if (linearLayoutMenu == null) {
                break missingId;
            }

            id = R.id.menuCancelBackground;
            View menuCancelBackground = rootView.findViewById(id);
            if (menuCancelBackground == null) {
                break missingId;
            }

            id = R.id.normalLayout;
            LinearLayout normalLayout = rootView.findViewById(id);
            if (normalLayout == null) {
                break missingId;
            }

            id = R.id.orderTakingLayout;
            LinearLayout orderTakingLayout = rootView.findViewById(id);
            if (orderTakingLayout == null) {
                break missingId;
            }

            id = R.id.prj_more;
            LinearLayout prjMore = rootView.findViewById(id);
            if (prjMore == null) {
                break missingId;
            }

            id = R.id.proFollower;
            LinearLayout proFollower = rootView.findViewById(id);
            if (proFollower == null) {
                break missingId;
            }

            id = R.id.pro_share;
            LinearLayout proShare = rootView.findViewById(id);
            if (proShare == null) {
                break missingId;
            }

            id = R.id.progress;
            LinearLayout progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.recyclerViewMenu;
            RecyclerView recyclerViewMenu = rootView.findViewById(id);
            if (recyclerViewMenu == null) {
                break missingId;
            }

            id = R.id.relativeLayout1;
            RelativeLayout relativeLayout1 = rootView.findViewById(id);
            if (relativeLayout1 == null) {
                break missingId;
            }

            id = R.id.tvFollowerCount;
            LinearLayout tvFollowerCount = rootView.findViewById(id);
            if (tvFollowerCount == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout; another root type throws a ClassCastException
            // here after all the lookups succeeded.
            return new FragmentProjectDetail1Binding((RelativeLayout) rootView, btnOrderTaking,
                    btnRefuse, comment, binding_detail, linearLayoutMenu, menuCancelBackground,
                    normalLayout, orderTakingLayout, prjMore, proFollower, proShare, progress,
                    recyclerViewMenu, relativeLayout1, tvFollowerCount);
        }
        // Converts the numeric ID into its resource name, so the exception message points to the
        // specific missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
