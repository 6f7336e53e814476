package com.pridarix.customer.base;

import com.pridarix.customer.R;

/**
 * Fixed picture sets of list rows.
 */
public class BaseDataPic {

	/**
	 * Work-order status pictures: 0 ordered (100601), 1 assigned (100606), 2 waiting for payment
	 * (100608), 3 completed (100602), 4 in service (100609), 5 accepted (100607), 6 paused
	 * (100604), 7 charged back (100605), 8 cancelled (100603).
	 */
	public static int[] getWorkStatusPic() {
		// A new array is made on each call, so a caller may change it. Indexes 0 to 8 are as
		// listed above; any other index throws.
		return new int[]{
				R.drawable.base_work_status_ordered,
				R.drawable.base_work_status_assigned,
				R.drawable.base_work_status_to_pay,
				R.drawable.base_work_status_completed,
				R.drawable.base_work_status_serving,
				R.drawable.base_work_status_accepted,
				R.drawable.base_work_status_paused,
				R.drawable.base_work_status_charged_back,
				R.drawable.base_work_status_cancelled};
	}
}
