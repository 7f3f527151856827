package com.quavalor.seatmap.support;

import android.content.Context;

import com.quavalor.seatmap.R;
import com.quavalor.seatmap.SeatMapData;
import com.quavalor.seatmap.list.staticinformation.StaticInformationModel;
import com.quavalor.seatmap.list.staticinformation.StaticInformationViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The notes below a deck: what the seats of the cabin are equipped with, and, where seats are
 * sold (outside check-in), how seat charges work.
 */
public class StaticContentViewModelFactory {

    private final Context context;
    private final StaticContentSeatEquipmentsModelFactory staticContentSeatEquipmentsModelFactory;

    @Inject
    public StaticContentViewModelFactory(Context context,
                                         StaticContentSeatEquipmentsModelFactory staticContentSeatEquipmentsModelFactory) {
        this.context = context;
        this.staticContentSeatEquipmentsModelFactory = staticContentSeatEquipmentsModelFactory;
    }

    /**
     * isCheckInFlow leaves out the note on seat charges. Null when there is nothing to tell.
     */
    public StaticInformationViewModel getStaticInformation(int totalMaxColumn, String cabinClass,
                                                           SeatMapData.CabinAmenities cabinAmenities, boolean isCheckInFlow) {
        List<StaticInformationModel> information = new ArrayList<>();
        StaticInformationModel equipment = staticContentSeatEquipmentsModelFactory.getSeatEquipment(cabinAmenities);
        if (equipment != null) {
            information.add(equipment);
        }
        if (!isCheckInFlow) {
            information.add(new StaticInformationModel(
                    context.getString(R.string.seat_selection_more_info_seat_charges_title),
                    context.getString(R.string.seat_selection_more_info_seat_charges_message),
                    -1));
        }
        return information.isEmpty() ? null : new StaticInformationViewModel(information, totalMaxColumn);
    }
}
