package wail.dzfrequence;

import android.app.SearchManager;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.b.k;
import android.support.v4.b.p;
import android.support.v4.b.t;
import android.support.v4.b.v;
import android.support.v4.view.ViewPager;
import android.support.v4.view.q;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import wail.dzfrequence.Tv.TvFragment;
import wail.dzfrequence.radio.RadioFragment;

/**
 * Hosts two pages, TV at index 0 and radio at index 1, plus a toolbar search whose single results
 * fragment sits in R.id.replace under the tag "r".
 */
public class MainActivity extends android.support.v7.a.d {

    private Toolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Set to 0 for the TV page and any other value for radio; the search code picks the result
     * fragment type from it.
     */
    private int selectedTab;

    /**
     * Order must match the pages added in setupViewPager: the first icon goes with TV, the second
     * with radio.
     */
    private int[] tabIcons = {
            R.drawable.television_guide,
            R.drawable.radio
    };
    private ImageView headerImage;
    SearchView searchView;

    /**
     * Keeps fragments and titles as parallel lists in insertion order, so a position maps directly
     * to the fragment added at that index.
     */
    class TabPagerAdapter extends t {
        private final List<k> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(p fm) {
            super(fm);
        }

        @Override
        public k a(int position) {
            // A position outside 0 to size minus 1 throws IndexOutOfBoundsException.
            return fragments.get(position);
        }

        public void addFragment(k fragment, String title) {

            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int b() {
            return fragments.size();
        }
        @Override
        public CharSequence c(int position) {
            return null;
        }

    }

    private void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter adapter=new TabPagerAdapter(e());
        adapter.addFragment(new TvFragment(),"ONE");
        adapter.addFragment(new RadioFragment(), "TWO");
        viewPager.setAdapter(adapter);
    }
    /**
     * Must run after setupWithViewPager; the fixed indexes 0 and 1 rely on exactly two pages
     * having been added.
     */
    private void setupTabIcons() {
        tabLayout.a(0).c(tabIcons[0]);
        tabLayout.a(1).c(tabIcons[1]);
    }

    @Override
    public void onBackPressed() {
        // An open search view closes and its results fragment (tag "r") is removed first
        if (searchView != null && !searchView.c()) {
            try {
                searchView.b();
                v transaction = e().a();
                transaction.a(e().a("r"));
                transaction.b();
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



        toolbar.a(R.menu.menu_main);
        toolbar.setOnMenuItemClickListener(new Toolbar.c() {
            @Override
            public boolean a(MenuItem item) {
                int id = item.getItemId();
                switch (id) {
                    case R.id.search:
                        SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
                        // searchView stays null until the search item is first clicked, which is
                        // why onBackPressed checks it for null.
                        searchView = (SearchView) q.a(item);
                        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
                        getBaseContext();
                        searchView.setSubmitButtonEnabled(true);
                        searchView.setQueryHint("search ..");

                        q.a(item, new q.e() {
                            @Override
                            public boolean a(MenuItem item) {
                                if (selectedTab == 0) {
                                    SearchFragment cf = new SearchFragment();
                                    v transaction = e().a();
                                    transaction.b(R.id.replace, cf, "r");
                                    transaction.a((String) null);
                                    transaction.b();

                                } else {
                                    RadioSearchFragment cf = new RadioSearchFragment();
                                    v transaction = e().a();
                                    transaction.b(R.id.replace, cf, "r");
                                    transaction.a((String) null);
                                    transaction.b();

                                }
                                // Header and tabs stay hidden while search is open and are shown
                                // again only when the results fragment is removed.
                                headerImage.setVisibility(View.GONE);
                                tabLayout.setVisibility(View.GONE);

                                return true;
                            }

                            @Override
                            public boolean b(MenuItem item) {
                                v transaction = e().a();

                                    // If the removal throws, the exception is dropped and the
                                    // header and tabs stay hidden.
                                    try {
                                        transaction.a(e().a("r"));
                                        transaction.b();
                                        headerImage.setVisibility(View.VISIBLE);
                                        tabLayout.setVisibility(View.VISIBLE);



                                    } catch (Exception o) {
                                    }


                                return true;
                            }
                        });
                        searchView.setOnQueryTextListener(new SearchView.c() {
                            @Override
                            public boolean a(String newText) {
                                // A new FrequencyDatabase is built on every text change.
                                FrequencyDatabase b = new FrequencyDatabase(getBaseContext());
                                if (selectedTab == 0) {
                                    // The cast assumes the fragment under "r" was created for the
                                    // same tab that is selected now.
                                    SearchFragment searchFragment = (SearchFragment) e().a("r");
                                    if (searchFragment!= null) {
                                        searchFragment.showResults(b.searchTv(newText));

                                    } else {
                                        // When no results fragment exists yet, this call only adds
                                        // one, so the text passed in this call is not searched.
                                        SearchFragment sf = new SearchFragment();
                                        v transaction = e().a();
                                        transaction.b(R.id.replace, sf, "r");
                                        transaction.a((String) null);
                                        transaction.b();
                                    }


                                } else {
                                    RadioSearchFragment radioFragment = (RadioSearchFragment) e().a("r");
                                    if (radioFragment != null) {
                                        radioFragment.showResults(b.searchRadio(newText));
                                    } else {
                                        RadioSearchFragment f = new RadioSearchFragment();
                                        v transaction = e().a();
                                        transaction.b(R.id.replace, f, "r");
                                        transaction.a((String) null);
                                        transaction.b();
                                    }

                                }
                                return false;
                            }

                        });
                        break;
                }
                return false;
            }

        });


		viewPager = (ViewPager) findViewById(R.id.viewpager);
        // With only two pages, a limit of 2 keeps both the TV and radio fragments retained while
        // switching.
        viewPager.setOffscreenPageLimit(2);
		setupViewPager(viewPager);




		tabLayout = (TabLayout) findViewById(R.id.tabs);
		tabLayout.setupWithViewPager(viewPager);
		setupTabIcons();

        viewPager.a(new ViewPager.f() {
            @Override
            public void a(int position) {

            }

            @Override
            public void a(int position, float positionOffset, int positionOffsetPixels) {
                // selectedTab is written from both callbacks that receive a position, so search
                // uses whichever position was reported last.
                selectedTab = position;


            }

            @Override
            public void b(int position) {
                selectedTab = position;

            }
        });

	}

}
