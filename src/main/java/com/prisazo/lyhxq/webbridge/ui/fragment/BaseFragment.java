/*
 * Base for fragments built with data binding and a ViewModel. onCreate calls initData;
 * onCreateView inflates the layout named by getLayoutId; onViewCreated binds a ViewModel, either
 * one the subclass provides or one created from the second generic type argument, then subscribes
 * to the ViewModel's UI events and finally calls initView and initListeners. The events become
 * message and finish hooks, finishing or backing out of the activity, starting an activity, or
 * opening a ContainerActivity with a fragment class name. onDestroyView unbinds the binding.
 */
package com.prisazo.lyhxq.webbridge.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisazo.lyhxq.webbridge.ui.ContainerActivity;
import com.prisazo.lyhxq.webbridge.viewmodel.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * description: DataBinding + ViewModel 的Fragment基类
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    /**
     * Set in onCreateView and valid until onDestroyView unbinds it.
     */
    protected V binding;
    /**
     * Set in bindViewModel; observeViewModel and refreshBinding read it.
     */
    protected VM viewModel;
    /**
     * Kept so refreshBinding can assign the ViewModel to the same layout variable again.
     */
    private int viewModelId;



    /**
     * 布局文件
     */
    public abstract int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container,
                                    @Nullable Bundle savedInstanceState);

    /**
     * Called from onCreate, before the view and binding exist, so it must not use binding.
     */
    public void initData() {

    }


    /**
     * 布局中绑定ViewModel的variable id
     */
    public abstract int getVariableId();

    /**
     * bindingvariable绑定的变量值ViewModel
     */
    public VM provideViewModel() {
        // Returning null makes bindViewModel create a ViewModel scoped to this fragment; override
        // to supply a shared instance.
        return null;
    }



    /**
     * 使用binding和viewModel
     */
    private void bindViewModel() {
        // binding
        viewModelId = getVariableId();
        //支持activity之间ViewModel共享ViewModel
        viewModel = provideViewModel();
        //未设置共享ViewMode则生成一个
        if (viewModel == null) {
            // Only the direct superclass is examined: a fragment that extends a concrete subclass
            // sees a non-parameterized type and falls back to BaseViewModel.
            Type type = getClass().getGenericSuperclass();
            Class<VM> modelClass;
            if (type instanceof ParameterizedType) {
                // Index 1 is VM in BaseFragment<V, VM>; the cast fails if that argument is itself
                // a type variable.
                modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = (Class<VM>) BaseViewModel.class;
            }
            // ViewModelProvider returns the instance already stored for this fragment and class if
            // there is one, so a recreated view gets the same ViewModel.
            viewModel = createViewModel(this, modelClass);
        }
        //binding布局的variable跟viewModel绑定
        binding.setVariable(viewModelId, viewModel);
        //添加LiveData观察者
        binding.setLifecycleOwner(this);
    }

    /**
     * 刷新布局
     */
    public void refreshBinding() {
        // Does nothing before onViewCreated has set viewModel; afterwards it assigns the current
        // instance to the layout variable again.
        if (viewModel != null) {
            binding.setVariable(viewModelId, viewModel);
        }
    }

    /**
     * 创建viewModel
     */
    public <T extends ViewModel> T createViewModel(Fragment fragment, Class<T> cls) {
        // Uses the default factory for the given owner, so cls needs a constructor that factory
        // can call.
        return new ViewModelProvider(fragment).get(cls);
    }

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    protected void observeViewModel() {
        // Observers use the fragment's view as lifecycle owner; LiveData delivers to them only
        // while it is at least STARTED.
        viewModel.getUiEvents().getMessageEvent().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String msg) {
                onMessage(msg);
            }
        });
        // Only calls the onFinishRequested hook; the FinishEvent observer further down is the one
        // that finishes the activity.
        viewModel.getUiEvents().getFinishRequestedEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                onFinishRequested();
            }
        });
        //注册跳转页面监听
        viewModel.getUiEvents().getStartActivityEvent().observe(getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                // Expects a non-null map with a Class under CLASS; the Bundle may be absent,
                // because navigateTo skips a null bundle.
                Class<?> clz = (Class<?>) params.get(BaseViewModel.ParamKeys.CLASS);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParamKeys.BUNDLE);
                navigateTo(clz, bundle);
            }
        });

        //注册容器跳转监听
        viewModel.getUiEvents().getStartContainerEvent().observe(getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                // FRAGMENT_NAME must be a fully qualified Fragment class name, because
                // ContainerActivity loads it with Class.forName.
                String clz = (String) params.get(BaseViewModel.ParamKeys.FRAGMENT_NAME);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParamKeys.BUNDLE);
                openContainer(clz, bundle);
            }
        });

        //关闭界面
        viewModel.getUiEvents().getFinishEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // These observers run only while the view lifecycle is at least STARTED, so the
                // fragment is attached to its activity.
                getActivity().finish();
            }
        });
        // 关闭上一层
        viewModel.getUiEvents().getBackPressedEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // Goes through the activity's back handling, so in a ContainerActivity the current
                // fragment's interceptBackPress is asked first.
                getActivity().onBackPressed();
            }
        });
    }



//---------------------------------------------------------------------------

    /**
     * ----------------生命周期----------------------------------------
     * onCreate 初始化数据 initData
     *
     * onViewCreated 绑定ViewModel、注册回调、initView、initListeners
     **/
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // initData runs after the framework's onCreate and before onCreateView.
        super.onCreate(savedInstanceState);
        //------------------ 初始化数据 ----------------------
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // getLayoutId receives the inflate arguments; attachToRoot is false because the fragment
        // manager attaches the returned root view.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(inflater, container, savedInstanceState), container, false);
        //--------------------初始化View-------------------------
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The order matters: observeViewModel dereferences the viewModel that bindViewModel sets,
        // and initView and initListeners run after both so they can use binding and viewModel.
        super.onViewCreated(view, savedInstanceState);
        //--------------------View和ViewModel绑定-------------------------
        bindViewModel();
        //--------------------注册ViewModel与view的契约UI回调事件-------------------------
        observeViewModel();
        //------------------初始化View-----------------------
        initView();
        //------------------监听设置-----------------------
        initListeners();
    }

    public void initView() {
    }

    public void initListeners() {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding releases the layout's link to the ViewModel and lifecycle owner when the view
        // is destroyed.
        if (binding != null)
            binding.unbind();
    }


    /**
     * 是否拦截返回键，返回true时不再执行默认的返回操作
     */
    public boolean interceptBackPress() {

        // The default false lets ContainerActivity run the normal back action.
        return false;
    }

    /**
     * Hook for the ViewModel's message event; empty by default.
     */
    public void onMessage(@Nullable String msg) {

    }

    /**
     * Hook for the finish-requested event; the default does nothing, so the page stays open unless
     * a subclass acts.
     */
    public void onFinishRequested() {

    }

    /**
     * 跳转页面实现
     */
    public void startPage(Class<?> clz) {
        // Starts the activity with no extras.
        startActivity(new Intent(getContext(), clz));
    }




    //---------------------------------------------------------------------------

    /**
     * 跳转页面
     */
    public void navigateTo(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) {
            // Copies every entry of the bundle into the intent's extras, so the target reads them
            // directly from the intent.
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 开启容器跳转
     */
    public void openContainer(String clz, Bundle bundle) {
        // The extras written here are the ones ContainerActivity.createFragment reads; without a
        // bundle the fragment gets no arguments and the landscape check is skipped.
        Intent intent = new Intent(getContext(), ContainerActivity.class);
        intent.putExtra(ContainerActivity.EXTRA_FRAGMENT, clz);
        if (bundle != null) {
            intent.putExtra(ContainerActivity.EXTRA_BUNDLE, bundle);
        }
        startActivity(intent);
    }

    public void openContainerByName(String name) {
        // Same as openContainer with no arguments bundle.
        openContainer(name, null);
    }

}
