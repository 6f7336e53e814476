package com.pridarix.customer.response;

import com.pridarix.customer.model.ZaZaiOlaManMedincineModel;

import java.util.List;

/**
 * Reply listing an elder's medication records.
 */
public class ZiZaiOldManMedicineResponseBean extends ResponseBean {
    /**
     * Kept under list; null until set, so allow for no medication records.
     */
    private List<ZaZaiOlaManMedincineModel> list;

    public List<ZaZaiOlaManMedincineModel> getList() {
        return list;
    }

    public void setList(List<ZaZaiOlaManMedincineModel> list) {
        this.list = list;
    }
}
