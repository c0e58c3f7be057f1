/*
 * Lets code in this package use app.h5.H5Provider as H5DrawService.
 */
package com.lib.common.service.h5

typealias H5DrawService = app.h5.H5Provider
