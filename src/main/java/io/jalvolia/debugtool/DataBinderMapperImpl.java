/*
 * Data binding mapper for this module. Every lookup of a binding by layout id, view or tag yields
 * null or 0. BR ids are turned into names through a static table, and the base adapters mapper is
 * listed as its one dependency.
 */
package io.jalvolia.debugtool;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper of this module. None of its layouts uses data binding, so no layout maps to a binding;
 * only the binding variable names are listed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returns null for every layout id, whether for a single view or several.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means that no layout matches the tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the table, for example 32 or -1.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 fits the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lets lookups also consult the mapper of the base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds ids 0 to 31, one per binding variable name. Id 0 is _all, the id that stands for every
     * property at once.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(32);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "averageTitle");
      sKeys.put(2, "billingAddressTitle");
      sKeys.put(3, "bills");
      sKeys.put(4, "buildInfo");
      sKeys.put(5, "category");
      sKeys.put(6, "cgeBillSettings");
      sKeys.put(7, "cgeBills");
      sKeys.put(8, "city");
      sKeys.put(9, "clientNumber");
      sKeys.put(10, "commune");
      sKeys.put(11, "icon");
      sKeys.put(12, "lastUpdateText");
      sKeys.put(13, "magicLink");
      sKeys.put(14, "model");
      sKeys.put(15, "myBills");
      sKeys.put(16, "name");
      sKeys.put(17, "noData");
      sKeys.put(18, "noDataText");
      sKeys.put(19, "paymentMethodTitle");
      sKeys.put(20, "percent");
      sKeys.put(21, "phoneNumber");
      sKeys.put(22, "phoneNumberHelperText");
      sKeys.put(23, "progress");
      sKeys.put(24, "saveButtonText");
      sKeys.put(25, "signIn");
      sKeys.put(26, "street");
      sKeys.put(27, "title");
      sKeys.put(28, "translation");
      sKeys.put(29, "translationKeys");
      sKeys.put(30, "typeTitle");
      sKeys.put(31, "viewModel");
    }
  }
}
