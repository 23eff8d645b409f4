package com.quasator.prank.viewmodels;

import unnamed.BaseViewModel;

/**
 * Declares no members. All behaviour comes from BaseViewModel.
 */
public final class ElectricViewModel extends BaseViewModel {
}
