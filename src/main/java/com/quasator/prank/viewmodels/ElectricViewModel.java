package com.quasator.prank.viewmodels;

import androidx.lifecycle.ViewModel;

/**
 * Declares no members. All behaviour comes from ViewModel.
 */
public final class ElectricViewModel extends ViewModel {
}
