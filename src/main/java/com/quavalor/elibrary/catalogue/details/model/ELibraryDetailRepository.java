/*
 * Implements the details Repository by delegation: download availability comes from the injected
 * UserDownloadPolicy, and item lookup comes from the APXManager singleton.
 */
package com.quavalor.elibrary.catalogue.details.model;

import com.tornemex.pax.sdk.APXItem;
import com.tornemex.pax.sdk.APXManager;
import com.quavalor.elibrary.catalogue.beans.UserDownloadPolicy;
import com.quavalor.elibrary.catalogue.details.ELibraryCatalogueItemDetailsContract;

import javax.inject.Inject;

public class ELibraryDetailRepository implements ELibraryCatalogueItemDetailsContract.Repository {

  private final UserDownloadPolicy userDownloadPolicy;

  @Inject
  public ELibraryDetailRepository(UserDownloadPolicy userDownloadPolicy) {
    this.userDownloadPolicy = userDownloadPolicy;
  }

  @Override
  public boolean isDownloadAvailable() {
    return userDownloadPolicy.isDownloadAvailable();
  }

  @Override
  public APXItem getAPXItem(String documentId) {
    // Lookup goes through the shared APXManager instance, not an injected dependency, so the
    // policy is this class's only held state.
    return APXManager.getInstance().getItem(documentId);
  }
}
