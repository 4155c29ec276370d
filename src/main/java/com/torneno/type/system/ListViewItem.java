/*
 * Immutable list view row with a title, details and a timestamp, any of which may be null; the
 * Date is returned as held.
 */
package com.torneno.type.system;

import java.util.Date;

public class ListViewItem {
  private final String title;
  private final String details;
  private final Date timestamp;

  public ListViewItem(String title, String details, Date timestamp) {
    this.title = title;
    this.details = details;
    this.timestamp = timestamp;
  }

  public String getTitle() {
    return title;
  }

  public String getDetails() {
    return details;
  }

  public Date getTimestamp() {
    return timestamp;
  }
}
