/*
 * Ids of the bindable variables of this module's data-binding layouts (activity_vip_code,
 * dialog_pay_way), in the generated BR style.
 */
package com.lanrotro.mymodule;

public class BR {
  public static final int ConfirmClickListener = 1;

  public static final int _all = 0;

  public static final int nickName = 2;

  public static final int onCloseListener = 3;

  public static final int onPayClick = 4;

  public static final int vipPriceBean = 5;
}
