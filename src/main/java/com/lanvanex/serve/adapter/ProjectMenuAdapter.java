/*
 * Binds a list of ProjectStateChange menu entries to cells of the cell_project_menu layout,
 * showing each entry's name with an icon, a text colour and an enabled state chosen from its
 * funCode and isOpen values. onBindViewHolder walks one long if/else-if chain keyed on funCode:
 * the first matching code picks an on/off drawable pair, and isOpen == 1 selects the on icon,
 * black text and an enabled row, while any other value selects the off icon, gray text and a
 * disabled row. The repair entry also reads the adapter-wide isRepeat string, so its look depends
 * on state shared by all rows that callers change through setIsRepeat. Row clicks are forwarded to
 * an optional AdapterView.OnItemClickListener with only the bound position filled in.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CellProjectMenuBinding;
import com.lanvanex.serve.enums.ProjectButtonEnum;
import com.lanvanex.serve.model.ProjectStateChange;

import java.util.Objects;

/**
 * Rows come from the item list kept by BaseRecyclerAdapter and are read back with getItem. The
 * layout id goes up through the constructor, and ViewHolder wraps each item view in the generated
 * CellProjectMenuBinding so the bind code can reach txtMenu and imgMenu directly.
 */
public class ProjectMenuAdapter extends BaseRecyclerAdapter<ProjectStateChange, ProjectMenuAdapter.ViewHolder> {
    /**
     * Optional and null until setOnItemClickListener is called. While it is null, the row click
     * handler returns at once and nothing happens. The AdapterView-style interface is reused here,
     * so receivers get null for parent and view and -1 for id, and only the position carries
     * information.
     */
    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Shared by every row, but only the repair branch of onBindViewHolder reads it. The field is
     * package-private, so code in the same package can also write it directly without going
     * through setIsRepeat.
     */
    String isRepeat = "";
    public ProjectMenuAdapter() {
        // The layout id is handed to BaseRecyclerAdapter. Each holder's item view must carry the
        // txtMenu and imgMenu views of that layout, because ViewHolder binds it with
        // CellProjectMenuBinding.
        super(R.layout.cell_project_menu);
    }
    /**
     * Replaces any earlier listener, and passing null turns row clicks into no-ops. The click
     * lambdas read this field when a click happens, not when the row is bound, so a newly set
     * listener also applies to rows already on screen without rebinding them.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * onBindViewHolder reads the value through this getter rather than the field, so a subclass
     * that overrides it changes how repair rows are drawn. It returns null if a caller stored
     * null.
     */
    public String getIsRepeat() {
        return isRepeat;
    }

    /**
     * The value is read only in onBindViewHolder. Rows already on screen show a new value only
     * after the adapter is notified and rebinds them.
     */
    public void setIsRepeat(String isRepeat) {
        // The value is stored without any check. Only the exact string "0" lets an open repair row
        // show as enabled; any other value, null included, leaves that row gray and disabled.
        this.isRepeat = isRepeat;
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The look of the row depends only on this bean's funCode and isOpen, plus the adapter's
        // isRepeat for the repair code.
        ProjectStateChange bean = getItem(position);
        // Objects.equals keeps each comparison null-safe. The chain is tried in order and the
        // first matching code wins, so if two codes ever compared equal, the later branch would
        // never run. A funCode that matches no branch skips the icon, colour and enabled updates
        // entirely. Because holders are recycled, such a row keeps whatever icon, colour and
        // enabled state the previous row left in the holder; only its text and click listener are
        // set below.
        if (Objects.equals(bean.funCode, ProjectButtonEnum.PROJECT_BUTTON_CHANGE.getType())) {
            // Only exactly 1 counts as open; 0 or any other value falls to the else arm. Example:
            // isOpen 1 gives ic_menu_on_f003, black text and an enabled row, while isOpen 0 gives
            // ic_menu_off_f003, gray text and a disabled row.
            if (bean.isOpen == 1) {
                // Drawables are resolved against the application instance, while the colours below
                // are resolved against MainActivity.getInstance(). Both are looked up again on
                // every bind; nothing is cached in the adapter.
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_on_f003));
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorBlack));
                // The enabled flag is what gates clicks. A disabled view that has a click listener
                // still consumes touches but does not call that listener, so only enabled rows
                // ever reach onItemClickListener.
                holder.itemView.setEnabled(true);
            } else {
                // Each closed arm sets the colour, the icon and the disabled state together. All
                // three must be set in both arms, because a reused holder would otherwise keep the
                // previous row's open look on a closed entry, or the reverse.
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorGray));
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_off_f003));
                holder.itemView.setEnabled(false);
            }
        } else if (Objects.equals(bean.funCode, ProjectButtonEnum.PROJECT_BUTTON_DELETE.getType())) {
            // Same open/closed rule as the branch above, using the f004 drawable pair.
            if (bean.isOpen == 1) {
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_on_f004));
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorBlack));
                holder.itemView.setEnabled(true);
            } else {
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorGray));
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_off_f004));
                holder.itemView.setEnabled(false);
            }
        } else if (Objects.equals(bean.funCode, ProjectButtonEnum.PROJECT_BUTTON_ASSIGN_PRINCIPAL.getType())) {
            // Same rule, with the f005 drawable pair.
            if (bean.isOpen == 1) {
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_on_f005));
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorBlack));
                holder.itemView.setEnabled(true);
            } else {
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorGray));
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_off_f005));
                holder.itemView.setEnabled(false);
            }
        } else if (Objects.equals(bean.funCode, ProjectButtonEnum.PROJECT_BUTTON_CHANGE_MANAGER.getType())) {
            // Same rule, with the f007 drawable pair.
            if (bean.isOpen == 1) {
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_on_f007));
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorBlack));
                holder.itemView.setEnabled(true);
            } else {
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorGray));
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_off_f007));
                holder.itemView.setEnabled(false);
            }
        } else if (Objects.equals(bean.funCode, ProjectButtonEnum.PROJECT_BUTTON_CHANGE_PRINCIPAL.getType())) {
            // Uses the f006 pair. The literal F043 branch further down uses this same pair, so
            // those two entries look identical apart from their text.
            if (bean.isOpen == 1) {
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_on_f006));
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorBlack));
                holder.itemView.setEnabled(true);
            } else {
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorGray));
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_off_f006));
                holder.itemView.setEnabled(false);
            }
        } else if (Objects.equals(bean.funCode, ProjectButtonEnum.PROJECT_BUTTON_CHANGE_COVER_PIC.getType())) {
            // Uses the f009 pair, which the pause branch that follows also uses, so both entries
            // show the same icon and only funName tells them apart.
            if (bean.isOpen == 1) {
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_on_f009));
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorBlack));
                holder.itemView.setEnabled(true);
            } else {
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorGray));
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_off_f009));
                holder.itemView.setEnabled(false);
            }
        } else if (Objects.equals(bean.funCode, ProjectButtonEnum.PROJECT_BUTTON_PAUSE.getType())) {
            // Same f009 icons as the cover picture branch above; the open/closed rule is
            // unchanged.
            if (bean.isOpen == 1) {
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_on_f009));
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorBlack));
                holder.itemView.setEnabled(true);
            } else {
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorGray));
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_off_f009));
                holder.itemView.setEnabled(false);
            }
        } else if (Objects.equals(bean.funCode, ProjectButtonEnum.PROJECT_BUTTON_END.getType())) {
            // Same rule, with the f010 drawable pair.
            if (bean.isOpen == 1) {
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_on_f010));
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorBlack));
                holder.itemView.setEnabled(true);
            } else {
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorGray));
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_off_f010));
                holder.itemView.setEnabled(false);
            }
        } else if (Objects.equals(bean.funCode, ProjectButtonEnum.PROJECT_BUTTON_FINISH.getType())) {
            // Same rule, with the f011 drawable pair.
            if (bean.isOpen == 1) {
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_on_f011));
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorBlack));
                holder.itemView.setEnabled(true);
            } else {
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorGray));
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_off_f011));
                holder.itemView.setEnabled(false);
            }
        } else if (Objects.equals(bean.funCode, ProjectButtonEnum.PROJECT_BUTTON_APPLY_DELIVERY.getType())) {
            // Same rule, with the f012 drawable pair.
            if (bean.isOpen == 1) {
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_on_f012));
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorBlack));
                holder.itemView.setEnabled(true);
            } else {
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorGray));
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_off_f012));
                holder.itemView.setEnabled(false);
            }
        } else if (Objects.equals(bean.funCode, ProjectButtonEnum.PROJECT_BUTTON_DELIVERY.getType())) {
            // Same rule, with the f013 drawable pair.
            if (bean.isOpen == 1) {
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_on_f013));
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorBlack));
                holder.itemView.setEnabled(true);
            } else {
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorGray));
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_off_f013));
                holder.itemView.setEnabled(false);
            }
        } else if (Objects.equals(bean.funCode, "F016")) {
            // This branch is matched against a literal code rather than a ProjectButtonEnum type,
            // so changes to the enum do not affect it. A null funCode never matches a literal, so
            // it falls through.
            if (bean.isOpen == 1) {
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_on_f016));
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorBlack));
                holder.itemView.setEnabled(true);
            } else {
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorGray));
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_off_f016));
                holder.itemView.setEnabled(false);
            }
        } else if (Objects.equals(bean.funCode, ProjectButtonEnum.PROJECT_BUTTON_REPAIR.getType())) {
            // Only enabled while repeat mode is "0"
            if (bean.isOpen == 1) {
                // With the default "" (or null, while the details have not arrived), an open
                // F023 row stays disabled until a caller sets "0".
                if ("0".equals(getIsRepeat())) {
                    // Both checks must pass: isOpen == 1 and isRepeat exactly "0". Example: isOpen
                    // 1 with isRepeat "1" takes the gray, off, disabled arm below, which looks the
                    // same as isOpen 0.
                    holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_on_f023));
                    holder.viewBinding.txtMenu.setTextColor(
                            ContextCompat.getColor(
                                    MainActivity.getInstance(),
                                    R.color.colorBlack));
                    holder.itemView.setEnabled(true);
                } else {
                    // This arm is reached when the entry is open but isRepeat is anything other
                    // than "0". The row still gets the same off icon and disabled state as a
                    // closed entry.
                    holder.viewBinding.txtMenu.setTextColor(
                            ContextCompat.getColor(
                                    MainActivity.getInstance(),
                                    R.color.colorGray));
                    holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_off_f023));
                    holder.itemView.setEnabled(false);
                }
            } else {
                // A closed repair entry is drawn off and disabled whatever isRepeat holds.
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorGray));
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_off_f023));
                holder.itemView.setEnabled(false);
            }
        } else if (Objects.equals(bean.funCode, ProjectButtonEnum.PROJECT_BUTTON_TAKE_PHOTO.getType())) {
            // Same rule, with the f024 drawable pair.
            if (bean.isOpen == 1) {
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_on_f024));
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorBlack));
                holder.itemView.setEnabled(true);
            } else {
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorGray));
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_off_f024));
                holder.itemView.setEnabled(false);
            }
        } else if (Objects.equals(bean.funCode, ProjectButtonEnum.PROJECT_BUTTON_CONTINUE.getType())) {
            // Same rule, with the f028 drawable pair.
            if (bean.isOpen == 1) {
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_on_f028));
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorBlack));
                holder.itemView.setEnabled(true);
            } else {
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorGray));
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_off_f028));
                holder.itemView.setEnabled(false);
            }
        } else if (Objects.equals(bean.funCode, ProjectButtonEnum.PROJECT_BUTTON_UNDO_DELIVERY_APPLY.getType())) {
            // Same rule, with the f033 drawable pair.
            if (bean.isOpen == 1) {
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_on_f033));
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorBlack));
                holder.itemView.setEnabled(true);
            } else {
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorGray));
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_off_f033));
                holder.itemView.setEnabled(false);
            }
        } else if (Objects.equals(bean.funCode, ProjectButtonEnum.PROJECT_BUTTON_ADD_MATERIAL.getType())) {
            // Same rule, with the f035 drawable pair.
            if (bean.isOpen == 1) {
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_on_f035));
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorBlack));
                holder.itemView.setEnabled(true);
            } else {
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorGray));
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_off_f035));
                holder.itemView.setEnabled(false);
            }
        } else if (Objects.equals(bean.funCode, ProjectButtonEnum.PROJECT_BUTTON_ENCLOSURE.getType())) {
            // Same rule, with the f036 drawable pair.
            if (bean.isOpen == 1) {
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_on_f036));
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorBlack));
                holder.itemView.setEnabled(true);
            } else {
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorGray));
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_off_f036));
                holder.itemView.setEnabled(false);
            }
        } else if (Objects.equals(bean.funCode, "F037")) {
            // Literal F037 code; same rule, with the f037 drawable pair.
            if (bean.isOpen == 1) {
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_on_f037));
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorBlack));
                holder.itemView.setEnabled(true);
            } else {
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorGray));
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_off_f037));
                holder.itemView.setEnabled(false);
            }
        } else if (Objects.equals(bean.funCode, "F038")) {
            // Literal F038 code; same rule, with the f038 drawable pair.
            if (bean.isOpen == 1) {
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_on_f038));
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorBlack));
                holder.itemView.setEnabled(true);
            } else {
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorGray));
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_off_f038));
                holder.itemView.setEnabled(false);
            }
        } else if (Objects.equals(bean.funCode, "F039")) {
            // Literal F039 code, drawn with the live_record_on and live_record_off drawables
            // instead of an ic_menu pair. Otherwise it follows the same open/closed rule.
            if (bean.isOpen == 1) {
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.live_record_on));
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorBlack));
                holder.itemView.setEnabled(true);
            } else {
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorGray));
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.live_record_off));
                holder.itemView.setEnabled(false);
            }
        } else if (Objects.equals(bean.funCode, "F040")) {
            // Literal F040 code, drawn with the watch_live_on and watch_live_off drawables.
            if (bean.isOpen == 1) {
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.watch_live_on));
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorBlack));
                holder.itemView.setEnabled(true);
            } else {
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorGray));
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.watch_live_off));
                holder.itemView.setEnabled(false);
            }
        } else if (Objects.equals(bean.funCode, ProjectButtonEnum.PROJECT_BUTTON_PARTS_MEASURE.getType())) {
            // Same rule, with the f0421 drawable pair.
            if (bean.isOpen == 1) {
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_on_f0421));
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorBlack));
                holder.itemView.setEnabled(true);
            } else {
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorGray));
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_off_f0421));
                holder.itemView.setEnabled(false);
            }
        } else if (Objects.equals(bean.funCode, "F043")) {
            // Literal F043 code, sharing the f006 pair with the branch matched through
            // PROJECT_BUTTON_CHANGE_PRINCIPAL.
            if (bean.isOpen == 1) {
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_on_f006));
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorBlack));
                holder.itemView.setEnabled(true);
            } else {
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorGray));
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_off_f006));
                holder.itemView.setEnabled(false);
            }
        } else if (Objects.equals(bean.funCode, "F044")) {
            // Literal F044 code; same rule, with the f044 drawable pair.
            if (bean.isOpen == 1) {
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_on_f044));
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorBlack));
                holder.itemView.setEnabled(true);
            } else {
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorGray));
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_off_f044));
                holder.itemView.setEnabled(false);
            }
        } else if (Objects.equals(bean.funCode, "F045")) {
            // Literal F045 code; same rule, with the f045 drawable pair. This is the last code
            // checked, and any later funCode falls through with no styling.
            if (bean.isOpen == 1) {
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_on_f045));
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorBlack));
                holder.itemView.setEnabled(true);
            } else {
                holder.viewBinding.txtMenu.setTextColor(
                        ContextCompat.getColor(
                                MainActivity.getInstance(),
                                R.color.colorGray));
                holder.viewBinding.imgMenu.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.ic_menu_off_f045));
                holder.itemView.setEnabled(false);
            }
        }
        // The label is set for every row after the chain, including rows whose code matched no
        // branch. A null funName is handed straight to setText, which shows an empty label.
        holder.viewBinding.txtMenu.setText(bean.funName);
        // Each bind installs a new lambda, replacing the one left by the holder's previous row, so
        // a reused holder never reports an old row's position. The position is the one passed to
        // this bind, so if items move without a rebind, the reported index is the old one.
        holder.itemView.setOnClickListener(v -> {
            if (null == onItemClickListener) return;
            // Parent and view are passed as null and the id as -1, so receivers must look the
            // entry up from the position themselves, for example through the adapter's item list.
            onItemClickListener.onItemClick(null, null, position, -1);
        });
    }

    /**
     * Holds the generated binding so onBindViewHolder can reach txtMenu and imgMenu without a view
     * lookup on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        CellProjectMenuBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // bind looks up the layout's child views once per holder and fails if the item view
            // lacks the ids the binding requires. The view must therefore be inflated from
            // cell_project_menu.
            viewBinding = CellProjectMenuBinding.bind(itemView);
        }
    }
}
