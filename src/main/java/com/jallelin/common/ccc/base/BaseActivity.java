package com.jallelin.common.ccc.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.jallelin.common.ccc.weight.LoadingDialog;

import java.lang.reflect.ParameterizedType;

/**
 * Inflates {@link #getLayoutRes()}, binds it to the binding class VB given as type argument, sets up
 * the status and navigation bars through {@link #immersionBar(ImmersionBar)}, then calls
 * {@link #initView(Bundle)} and {@link #initData()}.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    public VB binding;

    private LoadingDialog loadingDialog;

    public abstract int getLayoutRes();

    public abstract void initView(@Nullable Bundle savedInstanceState);

    public abstract void initData();

    /**
     * Subclasses style the bars on the given builder; it is applied after this returns.
     */
    public void immersionBar(ImmersionBar bar) {
        bar.statusBarDarkFont(true);
    }

    public LoadingDialog getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        return loadingDialog;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = LayoutInflater.from(this).inflate(getLayoutRes(), null);
        binding = bind(getClass(), root);
        setContentView(root);
        ImmersionBar bar = ImmersionBar.with(this);
        immersionBar(bar);
        bar.init();
        initView(savedInstanceState);
        initData();
    }

    @Override
    protected void onDestroy() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Calls the static bind(View) of the binding class that the nearest generic superclass names.
     */
    @SuppressWarnings("unchecked")
    static <B> B bind(Class<?> type, View root) {
        while (!(type.getGenericSuperclass() instanceof ParameterizedType)) {
            type = type.getSuperclass();
        }
        Class<?> bindingClass = (Class<?>) ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            return (B) bindingClass.getMethod("bind", View.class).invoke(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot bind " + bindingClass.getName(), e);
        }
    }
}
