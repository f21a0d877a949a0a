/*
 * Adds one fixed entry card to a vlayout page that opens AllSectActivity when tapped. The item
 * count is always one, so the card shows no matter what data the page has. The binding is inflated
 * without a parent, and its root CardView becomes the row view.
 */
package com.prisazo.lyhxq.ui.adapter.normal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.lyhxq.databinding.LayoutAllSectBinding;
import com.prisazo.lyhxq.ui.activity.AllSectActivity;
import com.prisazo.lyhxq.util.OpenActivityUtil;

public class AllSectAdapter extends DelegateAdapter.Adapter<DRViewHolder> {
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutAllSectBinding binding = LayoutAllSectBinding.inflate(
                LayoutInflater.from(parent.getContext())
        );
        CardView view = binding.getRoot();
        return new DRViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        // The listener is set again on each bind and only needs the holder to reach a Context.
        holder.getItemView().setOnClickListener(view -> onItemClick(holder, view));
    }

    private static void onItemClick(DRViewHolder holder, View view) {
        // The view argument is not used; the activity is started from the item view's context.
        new OpenActivityUtil(holder.getItemView().getContext()).openActivity(AllSectActivity.class);
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
