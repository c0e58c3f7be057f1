/*
 * Holds the background editor's views. Each one is looked up by id from the root when the binding
 * is built, so callers reach them as fields. The nested Toolbar, Action, BackgroundList,
 * TabContainer and AdLayout classes each take the same root, look up their own views and group
 * them under names like layoutToolbar or tabContainer. Some groups and views appear under two
 * names that point to the same object. An id absent from the layout leaves its field null, since
 * findViewById returns null for it.
 */
package app.modules.feature.changebg.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.modules.feature.changebg.R;
import app.modules.feature.changebg.widget.CanvasView;

/** The background editor's binding (layout change_bg_activity_edit): the views its activity and handlers use. */
public abstract class ChangeBgActivityEditBinding extends ViewDataBinding {
    public final CanvasView canvasView;
    public final ImageView imageView;
    public final ImageView btnBack;
    public final TextView tvTitle;
    public final View contentLayout;
    public final View loadingLayout;
    public final View resultLayout;
    public final View previewLayout;
    public final View editActionLayout;
    public final View editToolLayout;
    /**
     * This Toolbar is the nested holder class below, not a platform toolbar widget.
     */
    public final Toolbar layoutToolbar;
    public final Action layoutAction;
    public final BackgroundList layoutList;
    public final BackgroundList bgListLayout;
    public final TabContainer tabContainer;
    public final AdLayout adLayout;

    /**
     * The lookups run after super, so the root passed in must already hold the full view tree;
     * being abstract, the class leaves executeBindings and the other binding methods to a
     * subclass.
     */
    protected ChangeBgActivityEditBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        canvasView = root.findViewById(R.id.canvasView);
        imageView = root.findViewById(R.id.imageView);
        btnBack = root.findViewById(R.id.btnBack);
        tvTitle = root.findViewById(R.id.tvTitle);
        contentLayout = root.findViewById(R.id.contentLayout);
        loadingLayout = root.findViewById(R.id.loadingLayout);
        resultLayout = root.findViewById(R.id.resultLayout);
        previewLayout = root.findViewById(R.id.previewLayout);
        editActionLayout = root.findViewById(R.id.editActionLayout);
        editToolLayout = root.findViewById(R.id.editToolLayout);
        // The group holders search the whole root rather than a sub-view, so if an id repeats, the
        // first match in the tree is the one used.
        layoutToolbar = new Toolbar(root);
        layoutAction = new Action(root);
        layoutList = new BackgroundList(root);
        // This is the same object as layoutList, so both names see the same RecyclerView.
        bgListLayout = layoutList;
        tabContainer = new TabContainer(root);
        adLayout = new AdLayout(root);
    }

    public static final class Toolbar {
        public final TextView tvBack;
        public final TextView btnCancel;
        public final TextView btnSave;

        Toolbar(View root) {
            tvBack = root.findViewById(R.id.tvBack);
            btnCancel = root.findViewById(R.id.btnCancel);
            btnSave = root.findViewById(R.id.btnSave);
        }
    }

    public static final class Action {
        public final TextView btnGenerate;
        public final TextView btnReedit;

        Action(View root) {
            btnGenerate = root.findViewById(R.id.btnGenerate);
            btnReedit = root.findViewById(R.id.btnReedit);
        }
    }

    /** The background list, under both names its callers use. */
    public static final class BackgroundList {
        public final RecyclerView rvBackground;
        public final RecyclerView recyclerView;

        BackgroundList(View root) {
            rvBackground = root.findViewById(R.id.rvBackground);
            // An alias of rvBackground; both fields hold the one RecyclerView found by
            // R.id.rvBackground.
            recyclerView = rvBackground;
        }
    }

    public static final class TabContainer {
        public final TabLayout tabLayout;

        TabContainer(View root) {
            tabLayout = root.findViewById(R.id.tabLayout);
        }
    }

    public static final class AdLayout {
        public final ViewGroup adContainer;

        AdLayout(View root) {
            adContainer = root.findViewById(R.id.adContainer);
        }
    }
}
