package app.tools.scenes.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.download.Callback2;
import app.ui.base.vm.BaseViewModel;

/**
 * Base of a scene page that plays its scene in stages: it inflates its layout's binding, makes its view model, sets
 * up its views and data, then shows the state, renders it and plays the animation (the scene's work), each stage
 * once the one before has ended; at the end it tells the page that the scene has been played.
 */
public abstract class BaseSceneFragment<B extends ViewDataBinding> extends Fragment {

    private B binding;

    private BaseViewModel viewModel;

    public abstract int getLayoutId();

    public abstract BaseViewModel createViewModel();

    public B getBinding() {
        return binding;
    }

    public BaseViewModel getViewModel() {
        return viewModel;
    }

    public void setupViews() {
    }

    public void initData() {
    }

    public abstract void showState(Callback2<?> callback);

    public abstract void renderState(Callback2<?> callback);

    public abstract void playAnimation(Callback2<?> callback);

    /** Told true once the scene has been played. */
    public void notifyFlag(boolean flag) {
    }

    public void releaseResources() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = createViewModel();
        setupViews();
        initData();
        showState(nextStage(() -> renderState(nextStage(() -> playAnimation(nextStage(() -> notifyFlag(true)))))));
    }

    // Goes on once, while the page still has its view.
    private Callback2<Object> nextStage(Runnable next) {
        return new Callback2<Object>() {
            private boolean done;

            @Override
            public void accept(Object value) {
                if (done || getView() == null) {
                    return;
                }
                done = true;
                next.run();
            }
        };
    }

    @Override
    public void onDestroyView() {
        releaseResources();
        super.onDestroyView();
    }
}
