/*
 * Base for fragments whose subclass builds the ViewBinding in getViewBinding; onCreateView keeps
 * it in binding and returns its root. Each new view runs initView and then initData, and lazyInit
 * runs on the first resume after that view is made. The loading dialog is made on first request
 * and lives only as long as the current view.
 */
package com.jallelin.common.ccc.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.jallelin.common.ccc.weight.LoadingDialog;

/**
 * Creates its view through {@link #getViewBinding}, then calls {@link #initView()} and
 * {@link #initData()}; {@link #lazyInit()} runs the first time the fragment is resumed.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

    public VB binding;

    private LoadingDialog loadingDialog;

    /**
     * Set by onResume and cleared for each new view in onViewCreated.
     */
    private boolean lazyInitDone;

    public abstract int getLayoutRes();

    public abstract VB getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    public abstract void initView();

    public void initData() {
    }

    public void lazyInit() {
    }

    public LoadingDialog getLoadingDialog() {
        if (loadingDialog == null) {
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // ask for the dialog only while attached.
            loadingDialog = new LoadingDialog(requireContext());
        }
        return loadingDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = getViewBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset for each view: a fragment whose view is rebuilt, as when it comes back from the
        // back stack, runs lazyInit again on its next resume.
        lazyInitDone = false;
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!lazyInitDone) {
            lazyInitDone = true;
            lazyInit();
        }
    }

    @Override
    public void onDestroyView() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Dropped with the view, so the next getLoadingDialog builds a new dialog from the context
        // of that time.
        loadingDialog = null;
        super.onDestroyView();
    }
}
