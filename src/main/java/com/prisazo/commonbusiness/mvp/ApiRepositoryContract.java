package com.prisazo.commonbusiness.mvp;

/**
 * The model the presenters hold: the app's request repository (ApiRepository).
 */
public interface ApiRepositoryContract extends PresenterModel {
}
