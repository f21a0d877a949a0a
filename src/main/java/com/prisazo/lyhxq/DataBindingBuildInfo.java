package com.prisazo.lyhxq;

import androidx.databinding.BindingBuildInfo;

/**
 * Databinding artifact info.
 */
@BindingBuildInfo
public class DataBindingBuildInfo {
}
