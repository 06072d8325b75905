package com.lib.lecheng.business.entity;

/**
 * One recording of a camera channel, a row of the historical-video list.
 */
public class RecordInfo {
}
