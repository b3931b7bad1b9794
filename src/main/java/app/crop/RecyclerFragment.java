/*
 * Shows an EffectAdapter list and passes each selected effect position on to an optional
 * ItemSelectListener.
 */
package app.crop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.preview.adapter.EffectAdapter;

import com.garnobex.photo.animated.video.effect.R;

public class RecyclerFragment extends Fragment implements EffectAdapter.OnEffectSelectListener{
    EffectAdapter adapter;
    RecyclerView recyclerView;
    ItemSelectListener listener;

    public interface ItemSelectListener {
        void onItemSelected(int pos);
    }
    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onEffectSelected(int pos) {
        // Selections that happen before setListener is called are dropped.
        if(listener != null) listener.onItemSelected(pos);
    }

    @Override
    public View onCreateView(LayoutInflater inflate, ViewGroup group, Bundle savedInstance) {
        View view = inflate.inflate(R.layout.recycler,group, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        // The adapter reports selections back to this fragment through onEffectSelected.
        adapter = new EffectAdapter(getActivity(),this);
        recyclerView.setAdapter(adapter);
        return view;
    }

}
