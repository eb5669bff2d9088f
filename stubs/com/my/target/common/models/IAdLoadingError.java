// Stand-in for the myTarget SDK's reason for no ad.
package com.my.target.common.models;

public interface IAdLoadingError { String getMessage(); }
