/*
 * Builds a two-page swipeable screen with icon tabs and a toolbar search, with TV channels on page
 * 0 and radio on page 1. The page listener stores the current page in selectedTab, and the search
 * listeners read it to choose between SearchFragment with channel results and RadioSearchFragment
 * with radio station results. Either fragment goes into the R.id.replace container under the tag
 * "r", which every search step and Back use to find or remove it. Expanding search hides the
 * header image and tabs, and collapsing removes the "r" fragment and shows them again.
 */
package wail.dzfrequence;

import android.app.SearchManager;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import wail.dzfrequence.Tv.TvFragment;
import wail.dzfrequence.radio.RadioFragment;

public class MainActivity extends android.support.v7.app.AppCompatActivity {

    private Toolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Index of the page last reported by the pager listener, where 0 selects TV search and any
     * other value selects radio search. It starts at 0, which matches the first page.
     */
    private int selectedTab;

    /**
     * Icons in page order, applied by setupTabIcons to tab 0 and tab 1.
     */
    private int[] tabIcons = {
            R.drawable.television_guide,
            R.drawable.radio
    };
    private ImageView headerImage;
    /**
     * Stays null until the search menu item is first clicked, which is why onBackPressed checks
     * it.
     */
    SearchView searchView;

    /**
     * Pager adapter backed by fragment and title lists that addFragment fills in parallel, so the
     * order of adding fixes each page's position.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        public void addFragment(Fragment fragment, String title) {

            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
        /**
         * Returns no title, so the tabs that setupWithViewPager creates show only the icons set
         * afterwards.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }

    }

    private void setupViewPager(ViewPager viewPager) {
        // TV is added first so that it sits at position 0, the value the search code tests for.
        TabPagerAdapter adapter=new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new TvFragment(),"ONE");
        adapter.addFragment(new RadioFragment(), "TWO");
        viewPager.setAdapter(adapter);
    }
    /**
     * Must run after setupWithViewPager, which creates one tab per adapter page, because
     * getTabAt(0) and getTabAt(1) rely on the two pages added in setupViewPager.
     */
    private void setupTabIcons() {
        tabLayout.getTabAt(0).setIcon(tabIcons[0]);
        tabLayout.getTabAt(1).setIcon(tabIcons[1]);
    }

    @Override
    public void onBackPressed() {
        // An open search view closes and its results fragment (tag "r") is removed first
        if (searchView != null && !searchView.isIconified()) {
            try {
                // The search view is collapsed first and the results fragment is then removed in
                // its own transaction. An exception from either step is ignored, and Back does
                // nothing more.
                searchView.onActionViewCollapsed();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                Fragment results = getSupportFragmentManager().findFragmentByTag("r");
                if (results != null) {
                    transaction.remove(results);
                }
                transaction.commit();
            }catch (Exception o){}
        }else{
            super.onBackPressed();
        }

    }

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        toolbar=(Toolbar)findViewById(R.id.toolbar);
        headerImage = (ImageView)findViewById(R.id.imageheader);



        toolbar.inflateMenu(R.menu.menu_main);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int id = item.getItemId();
                switch (id) {
                    case R.id.search:
                        SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
                        // The search view's listeners are attached only here, on a click of the
                        // search item, so they are set up on first use and set again on each later
                        // click.
                        searchView = (SearchView) MenuItemCompat.getActionView(item);
                        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
                        searchView.setSubmitButtonEnabled(true);
                        searchView.setQueryHint("search ..");

                        MenuItemCompat.setOnActionExpandListener(item, new MenuItemCompat.OnActionExpandListener() {
                            @Override
                            public boolean onMenuItemActionExpand(MenuItem item) {
                                // Page 0 gets the TV search fragment and any other page gets the
                                // radio one, and replace swaps out whatever the container already
                                // holds.
                                if (selectedTab == 0) {
                                    SearchFragment searchFragment = new SearchFragment();
                                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                    transaction.replace(R.id.replace, searchFragment, "r");
                                    transaction.commit();

                                } else {
                                    RadioSearchFragment radioFragment = new RadioSearchFragment();
                                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                    transaction.replace(R.id.replace, radioFragment, "r");
                                    transaction.commit();

                                }
                                // The header and tabs stay hidden until the collapse listener
                                // shows them again.
                                headerImage.setVisibility(View.GONE);
                                tabLayout.setVisibility(View.GONE);

                                return true;
                            }

                            @Override
                            public boolean onMenuItemActionCollapse(MenuItem item) {
                                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                                    // The results may already be gone, for example after Back.
                                    try {
                                        Fragment results = getSupportFragmentManager().findFragmentByTag("r");
                                        if (results != null) {
                                            transaction.remove(results);
                                        }
                                        transaction.commit();
                                        // The header and tabs come back only if the commit above
                                        // did not throw.
                                        headerImage.setVisibility(View.VISIBLE);
                                        tabLayout.setVisibility(View.VISIBLE);



                                    } catch (Exception o) {
                                    }


                                return true;
                            }
                        });
                        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                            @Override
                            public boolean onQueryTextSubmit(String query) {
                                // Returning false leaves submit to the SearchView's default
                                // handling, using the searchable info set above.
                                return false;
                            }

                            @Override
                            public boolean onQueryTextChange(String newText) {
                                // A new FrequencyDatabase is made on every text change.
                                FrequencyDatabase database = new FrequencyDatabase(getBaseContext());
                                // For example, on page 1 typing a letter finds the "r" fragment as
                                // a RadioSearchFragment and passes it searchRadioStations for the
                                // full current text.
                                if (selectedTab == 0) {
                                    SearchFragment searchFragment = (SearchFragment) getSupportFragmentManager().findFragmentByTag("r");
                                    if (searchFragment!= null) {
                                        searchFragment.setChannels(database.searchChannels(newText));

                                    } else {
                                        // When no results fragment exists yet, this change only
                                        // adds a new one without results for this text, and the
                                        // next change fills it.
                                        SearchFragment sf = new SearchFragment();
                                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                        transaction.replace(R.id.replace, sf, "r");
                                        transaction.commit();
                                    }


                                } else {
                                    RadioSearchFragment radioFragment = (RadioSearchFragment) getSupportFragmentManager().findFragmentByTag("r");
                                    if (radioFragment != null) {
                                        radioFragment.setChannels(database.searchRadioStations(newText));
                                    } else {
                                        RadioSearchFragment f = new RadioSearchFragment();
                                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                        transaction.replace(R.id.replace, f, "r");
                                        transaction.commit();
                                    }

                                }
                                return false;
                            }

                        });
                        break;
                }
                // Every click reports false, including search, so the menu item's default handling
                // still runs.
                return false;
            }

        });


		viewPager = (ViewPager) findViewById(R.id.viewpager);
        // A limit of 2 covers the one other page, so both fragments stay alive while swiping.
        viewPager.setOffscreenPageLimit(2);
		setupViewPager(viewPager);




		tabLayout = (TabLayout) findViewById(R.id.tabs);
		tabLayout.setupWithViewPager(viewPager);
		setupTabIcons();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Scrolling also updates selectedTab with the position reported during the scroll,
                // not only when a page settles.
                selectedTab = position;


            }

            @Override
            public void onPageSelected(int position) {
                selectedTab = position;

            }
        });

	}

}
